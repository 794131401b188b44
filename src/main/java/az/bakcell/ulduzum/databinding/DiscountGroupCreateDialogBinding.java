/*
 * Declares the typed binding contract for the create-group confirmation layout: two click-listener
 * properties whose setters the implementation supplies, plus static factories. Every inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or bind with this layout's resource
 * id. When no component is given, each one uses the default binding component.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

/**
 * Binding for R.layout.discount_group_create_dialog: a confirmation with cancel and continue buttons.
 */
public abstract class DiscountGroupCreateDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mButtonCancel;

  @Bindable
  protected View.OnClickListener mButtonContinue;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected DiscountGroupCreateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can also mark the view dirty and schedule a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setButtonCancel(@Nullable View.OnClickListener buttonCancel);

  @Nullable
  public View.OnClickListener getButtonCancel() {
    return mButtonCancel;
  }

  public abstract void setButtonContinue(@Nullable View.OnClickListener buttonContinue);

  @Nullable
  public View.OnClickListener getButtonContinue() {
    return mButtonContinue;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static DiscountGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both rooted inflate overloads end here, passing this layout's resource id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DiscountGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountGroupCreateDialogBinding>inflateInternal(inflater, R.layout.discount_group_create_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  @Deprecated
  public static DiscountGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscountGroupCreateDialogBinding>inflateInternal(inflater, R.layout.discount_group_create_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DiscountGroupCreateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountGroupCreateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from discount_group_create_dialog.
    return (DiscountGroupCreateDialogBinding)bind(component, view, R.layout.discount_group_create_dialog);
  }
}

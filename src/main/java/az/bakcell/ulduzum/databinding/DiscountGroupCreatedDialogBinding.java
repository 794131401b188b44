/*
 * Typed binding contract for the group-created dialog layout: one OK click-listener property that
 * the implementation applies to its view, plus static factories that all resolve to the
 * discount_group_created_dialog resource. When none is passed, the factories use the default
 * binding component.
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
 * Binding for R.layout.discount_group_created_dialog: a group-created message with an OK button.
 */
public abstract class DiscountGroupCreatedDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mButtonOk;

  /**
   * The implementation passes 0 local fields, since it observes no object.
   */
  protected DiscountGroupCreatedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind; the call alone does
   * not touch the view.
   */
  public abstract void setButtonOk(@Nullable View.OnClickListener buttonOk);

  @Nullable
  public View.OnClickListener getButtonOk() {
    return mButtonOk;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static DiscountGroupCreatedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountGroupCreatedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountGroupCreatedDialogBinding>inflateInternal(inflater, R.layout.discount_group_created_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountGroupCreatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: the returned root view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static DiscountGroupCreatedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscountGroupCreatedDialogBinding>inflateInternal(inflater, R.layout.discount_group_created_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DiscountGroupCreatedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountGroupCreatedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from discount_group_created_dialog.
    return (DiscountGroupCreatedDialogBinding)bind(component, view, R.layout.discount_group_created_dialog);
  }
}

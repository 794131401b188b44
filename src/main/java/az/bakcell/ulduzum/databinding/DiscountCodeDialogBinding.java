/*
 * Abstract binding for the discount_code_dialog layout that exposes the code TextView as a public
 * field and holds cancel and continue listeners for the subclass to attach. Overloads without a
 * component pass DataBindingUtil's default component to their component-taking twin, which calls
 * into ViewDataBinding with R.layout.discount_code_dialog. The code text is not a bound value, so
 * callers set it on tvCode directly.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

/**
 * Binding for R.layout.discount_code_dialog: the new group code with cancel and continue buttons.
 */
public abstract class DiscountCodeDialogBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 3 of its mapped view array.
   */
  @NonNull
  public final TextView tvCode;

  @Bindable
  protected View.OnClickListener mCancelClick;

  @Bindable
  protected View.OnClickListener mContinueClick;

  protected DiscountCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  /**
   * Implementations store the listener and request a rebind; the cancel button changes only at the
   * next bind pass.
   */
  public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

  @Nullable
  public View.OnClickListener getCancelClick() {
    return mCancelClick;
  }

  /**
   * Independent of cancelClick, because each listener has its own dirty bit in the subclass.
   */
  public abstract void setContinueClick(@Nullable View.OnClickListener continueClick);

  @Nullable
  public View.OnClickListener getContinueClick() {
    return mContinueClick;
  }

  @NonNull
  public static DiscountCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountCodeDialogBinding>inflateInternal(inflater, R.layout.discount_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return ViewDataBinding.<DiscountCodeDialogBinding>inflateInternal(inflater, R.layout.discount_code_dialog, null, false, component);
  }

  public static DiscountCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscountCodeDialogBinding)bind(component, view, R.layout.discount_code_dialog);
  }
}

/*
 * Typed binding contract for the success dialog layout: a single bindable OK listener whose setter
 * the implementation supplies, plus inflate and bind factories that all resolve to
 * discount_success_dialog. When no component is passed, the factories fall back to the default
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
 * Binding for R.layout.discount_success_dialog: a congratulation message with an OK button.
 */
public abstract class DiscountSuccessDialogBinding extends ViewDataBinding {
  /**
   * Holds the last listener passed to setButtonOk; the implementation reads it when it rebinds the
   * view.
   */
  @Bindable
  protected View.OnClickListener mButtonOk;

  /**
   * _localFieldCount counts the observable fields to watch; the implementation passes 0.
   */
  protected DiscountSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view picks up the new listener only on the rebind this setter schedules, not during the
   * call.
   */
  public abstract void setButtonOk(@Nullable View.OnClickListener buttonOk);

  @Nullable
  public View.OnClickListener getButtonOk() {
    return mButtonOk;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static DiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountSuccessDialogBinding>inflateInternal(inflater, R.layout.discount_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<DiscountSuccessDialogBinding>inflateInternal(inflater, R.layout.discount_success_dialog, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static DiscountSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from discount_success_dialog.
    return (DiscountSuccessDialogBinding)bind(component, view, R.layout.discount_success_dialog);
  }
}

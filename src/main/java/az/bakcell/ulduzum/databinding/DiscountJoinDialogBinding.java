/*
 * Holds the title and message views of the discount_join_dialog layout in typed form, together
 * with three bindable variables: a JoinVM item plus OK and cancel click listeners. The setters are
 * abstract, so the subclass stores the values and schedules redraws, and each getter returns the
 * last value set, which is null until a setter runs. The static inflate and bind overloads pass
 * the layout to the ViewDataBinding library and cast the result back to this type.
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
import az.bakcell.ulduzum.m_discount.ui.JoinVM;

public abstract class DiscountJoinDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the two listeners, the subclass registers this as an observable, so property changes on
   * the item redraw the dialog without another setItem call.
   */
  @Bindable
  protected JoinVM mItem;

  @Bindable
  protected View.OnClickListener mOkClick;

  @Bindable
  protected View.OnClickListener mCancelClick;

  /**
   * _localFieldCount is two in DiscountJoinDialogBindingImpl: one slot for the item and one for
   * its code field.
   */
  protected DiscountJoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the subclass also moves its observable registration to the new item here.
   */
  public abstract void setItem(@Nullable JoinVM item);

  @Nullable
  public JoinVM getItem() {
    return mItem;
  }

  public abstract void setOkClick(@Nullable View.OnClickListener okClick);

  @Nullable
  public View.OnClickListener getOkClick() {
    return mOkClick;
  }

  public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

  @Nullable
  public View.OnClickListener getCancelClick() {
    return mCancelClick;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static DiscountJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountJoinDialogBinding>inflateInternal(inflater, R.layout.discount_join_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DiscountJoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscountJoinDialogBinding>inflateInternal(inflater, R.layout.discount_join_dialog, null, false, component);
  }

  /**
   * Expects a view that was already inflated from discount_join_dialog; it does not inflate
   * anything.
   */
  public static DiscountJoinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountJoinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscountJoinDialogBinding)bind(component, view, R.layout.discount_join_dialog);
  }
}

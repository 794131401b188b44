/*
 * Declares the typed handle for the gift row layout, with two bindable values: a gift and a row
 * click listener. Getters live here, and setters are left to a subclass that also pushes the
 * values into the views. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one. Those inflate the gift row layout through
 * inflateInternal, while bind wraps a view already inflated from it. Callers only ever see this
 * abstract type.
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
import az.bakcell.ulduzum.models.cashier.CashierGiftResult;

public abstract class CashierGiftItemBinding extends ViewDataBinding {
  @Bindable
  protected CashierGiftResult mItem;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  protected CashierGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CashierGiftResult item);

  @Nullable
  public CashierGiftResult getItem() {
    return mItem;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static CashierGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot set to false gives a row that is sized for that parent but
    // not yet added to it.
    return ViewDataBinding.<CashierGiftItemBinding>inflateInternal(inflater, R.layout.cashier_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static CashierGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row comes back detached, like the overload above called with
    // attachToRoot false.
    return ViewDataBinding.<CashierGiftItemBinding>inflateInternal(inflater, R.layout.cashier_gift_item, null, false, component);
  }

  public static CashierGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the gift row layout.
    return (CashierGiftItemBinding)bind(component, view, R.layout.cashier_gift_item);
  }
}

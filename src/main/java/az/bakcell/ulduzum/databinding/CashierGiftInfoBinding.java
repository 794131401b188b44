/*
 * Declares the binding for the cashier_gift_info layout, which shows one gift. Its four bindable
 * variables are a back click listener, a CashierGiftViewModel, the CashierGiftResult item and a
 * redeem click listener. They are kept in protected fields that the getters read, and the setters
 * are left abstract. The tvRedeem text view is exposed directly as a final field. The inflate and
 * bind overloads create or wrap the cashier_gift_info layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel;
import az.bakcell.ulduzum.models.cashier.CashierGiftResult;

public abstract class CashierGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRedeem;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected CashierGiftViewModel mViewModel;

  /**
   * The gift being shown. The getter returns null until setItem is called with a value.
   */
  @Bindable
  protected CashierGiftResult mItem;

  @Bindable
  protected View.OnClickListener mReedemClick;

  /**
   * Subclasses pass the located tvRedeem view along with the count of observables they watch.
   */
  protected CashierGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRedeem = tvRedeem;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setViewModel(@Nullable CashierGiftViewModel viewModel);

  @Nullable
  public CashierGiftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable CashierGiftResult item);

  @Nullable
  public CashierGiftResult getItem() {
    return mItem;
  }

  public abstract void setReedemClick(@Nullable View.OnClickListener reedemClick);

  @Nullable
  public View.OnClickListener getReedemClick() {
    return mReedemClick;
  }

  @NonNull
  public static CashierGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashierGiftInfoBinding>inflateInternal(inflater, R.layout.cashier_gift_info, root, attachToRoot, component);
  }

  @NonNull
  public static CashierGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<CashierGiftInfoBinding>inflateInternal(inflater, R.layout.cashier_gift_info, null, false, component);
  }

  public static CashierGiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a cashier_gift_info layout.
    return (CashierGiftInfoBinding)bind(component, view, R.layout.cashier_gift_info);
  }
}

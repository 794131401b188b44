/*
 * Declares the typed handle for the gift redeem dialog layout, with four bindable values: a redeem
 * view model and three button listeners. Each value is kept in a protected field with a public
 * getter, while a subclass supplies the setters that write it into the views. The inflate
 * overloads without a component use DataBindingUtil's default component and inflate the redeem
 * dialog layout through inflateInternal. bind wraps a view that already came from that layout.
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
import az.bakcell.ulduzum.m_cashier_gift.view_model.CashierRedeemViewModel;

public abstract class CashierGiftRedeemDialogBinding extends ViewDataBinding {
  @Bindable
  protected CashierRedeemViewModel mViewModel;

  /**
   * Each button listener has its own field and setter, so the subclass can rebind one button
   * without touching the others.
   */
  @Bindable
  protected View.OnClickListener mButtonCancel;

  @Bindable
  protected View.OnClickListener mButtonContinue;

  @Bindable
  protected View.OnClickListener mButtonOk;

  protected CashierGiftRedeemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CashierRedeemViewModel viewModel);

  @Nullable
  public CashierRedeemViewModel getViewModel() {
    return mViewModel;
  }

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

  public abstract void setButtonOk(@Nullable View.OnClickListener buttonOk);

  @Nullable
  public View.OnClickListener getButtonOk() {
    return mButtonOk;
  }

  @NonNull
  public static CashierGiftRedeemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierGiftRedeemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog view is also added to root; either way the
    // returned binding owns it.
    return ViewDataBinding.<CashierGiftRedeemDialogBinding>inflateInternal(inflater, R.layout.cashier_gift_redeem_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CashierGiftRedeemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierGiftRedeemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<CashierGiftRedeemDialogBinding>inflateInternal(inflater, R.layout.cashier_gift_redeem_dialog, null, false, component);
  }

  public static CashierGiftRedeemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierGiftRedeemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the redeem dialog layout.
    return (CashierGiftRedeemDialogBinding)bind(component, view, R.layout.cashier_gift_redeem_dialog);
  }
}

/*
 * Declares the typed handle for the cashier_main layout. It holds eight view references found in
 * the inflated hierarchy and four bindable variables: a progress flag, two click listeners and a
 * VMCashierMain view model. Static factories inflate or bind the layout. The setters are abstract;
 * CashierMainBindingImpl implements them by storing into the protected m-fields, marking dirty
 * bits and scheduling a rebind, so each getter returns what the last setter call stored, or null
 * before any call.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierMain;

public abstract class CashierMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGift;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvYourPoint;

  @NonNull
  public final TextView tvYourPointAmount;

  /**
   * These bindable fields are meant to be written only through the setters; assigning one directly
   * sets no dirty bit, so the views would not refresh.
   */
  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected View.OnClickListener mConfirmClick;

  @Bindable
  protected VMCashierMain mViewModel;

  @Bindable
  protected View.OnClickListener mAvailableGiftClick;

  /**
   * The subclass resolves the views from its bindings array before passing them in;
   * _localFieldCount is the number of observable slots the subclass may register, 3 in
   * CashierMainBindingImpl.
   */
  protected CashierMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGift, EditText etAmount, EditText etCode, ImageView ivHome, Spinner spinner,
      Toolbar toolbar, TextView tvYourPoint, TextView tvYourPointAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGift = cvGift;
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.ivHome = ivHome;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvYourPoint = tvYourPoint;
    this.tvYourPointAmount = tvYourPointAmount;
  }

  /**
   * The implementation treats a null progress as false, which hides the progress bar.
   */
  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  public abstract void setConfirmClick(@Nullable View.OnClickListener confirmClick);

  @Nullable
  public View.OnClickListener getConfirmClick() {
    return mConfirmClick;
  }

  public abstract void setViewModel(@Nullable VMCashierMain viewModel);

  @Nullable
  public VMCashierMain getViewModel() {
    return mViewModel;
  }

  public abstract void setAvailableGiftClick(@Nullable View.OnClickListener availableGiftClick);

  @Nullable
  public View.OnClickListener getAvailableGiftClick() {
    return mAvailableGiftClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static CashierMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashierMainBinding>inflateInternal(inflater, R.layout.cashier_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static CashierMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashierMainBinding>inflateInternal(inflater, R.layout.cashier_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated cashier_main layout for the cast to the returned
   * binding to hold.
   */
  public static CashierMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashierMainBinding)bind(component, view, R.layout.cashier_main);
  }
}

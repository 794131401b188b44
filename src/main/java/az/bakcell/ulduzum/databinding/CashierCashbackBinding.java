/*
 * Declares the binding for the cashier_cashback layout. It has three bindable variables: a
 * VMCashierCashback view model and the cancel and use click listeners. These are kept in protected
 * fields that the getters read back. The abstract setters are implemented by
 * CashierCashbackBindingImpl, which also schedules the view refresh. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback;

public abstract class CashierCashbackBinding extends ViewDataBinding {
  /**
   * The subclass setters write this field directly, so each getter returns the last value set even
   * before the views have rebound.
   */
  @Bindable
  protected VMCashierCashback mViewModel;

  @Bindable
  protected View.OnClickListener mCancelClick;

  @Bindable
  protected View.OnClickListener mUseClick;

  /**
   * _localFieldCount sizes the table of observables the binding listens to. The cashback subclass
   * passes 1, for viewModel.useCachback.
   */
  protected CashierCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VMCashierCashback viewModel);

  @Nullable
  public VMCashierCashback getViewModel() {
    return mViewModel;
  }

  public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

  @Nullable
  public View.OnClickListener getCancelClick() {
    return mCancelClick;
  }

  public abstract void setUseClick(@Nullable View.OnClickListener useClick);

  @Nullable
  public View.OnClickListener getUseClick() {
    return mUseClick;
  }

  @NonNull
  public static CashierCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashierCashbackBinding>inflateInternal(inflater, R.layout.cashier_cashback, root, attachToRoot, component);
  }

  @NonNull
  public static CashierCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CashierCashbackBinding>inflateInternal(inflater, R.layout.cashier_cashback, null, false, component);
  }

  public static CashierCashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierCashbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a cashier_cashback layout.
    return (CashierCashbackBinding)bind(component, view, R.layout.cashier_cashback);
  }
}

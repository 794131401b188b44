/*
 * Declares the binding for the cashier_done layout, with three bindable variables: a VMCashierDone
 * view model and the cancel and done click listeners. The getters read the protected fields back,
 * and CashierDoneBindingImpl implements the abstract setters. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of
 * it. DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
import az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierDone;

public abstract class CashierDoneBinding extends ViewDataBinding {
  /**
   * The subclass setters write this field directly, and the getter returns whatever was set last,
   * including null.
   */
  @Bindable
  protected VMCashierDone mViewModel;

  @Bindable
  protected View.OnClickListener mCancelClick;

  @Bindable
  protected View.OnClickListener mDoneClick;

  /**
   * The done subclass passes 0 because it observes nothing inside the view model. Values change on
   * screen only when setViewModel runs again.
   */
  protected CashierDoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VMCashierDone viewModel);

  @Nullable
  public VMCashierDone getViewModel() {
    return mViewModel;
  }

  public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

  @Nullable
  public View.OnClickListener getCancelClick() {
    return mCancelClick;
  }

  public abstract void setDoneClick(@Nullable View.OnClickListener doneClick);

  @Nullable
  public View.OnClickListener getDoneClick() {
    return mDoneClick;
  }

  @NonNull
  public static CashierDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashierDoneBinding>inflateInternal(inflater, R.layout.cashier_done, root, attachToRoot, component);
  }

  @NonNull
  public static CashierDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CashierDoneBinding>inflateInternal(inflater, R.layout.cashier_done, null, false, component);
  }

  public static CashierDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a cashier_done layout.
    return (CashierDoneBinding)bind(component, view, R.layout.cashier_done);
  }
}

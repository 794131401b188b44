/*
 * Abstract binding for one cashback row, holding a bindable CashbackResult whose setter a
 * generated subclass implements. Every static inflate and bind resolves to R.layout.cashback_item.
 * The overloads without a component use DataBindingUtil's default component.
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
import az.bakcell.ulduzum.models.cashback.CashbackResult;

public abstract class CashbackItemBinding extends ViewDataBinding {
  /**
   * The row's data. It is read by executeBindings in the subclass and may be null.
   */
  @Bindable
  protected CashbackResult mItem;

  /**
   * The row maps no views as fields, so only the component, root and local field count reach the
   * superclass.
   */
  protected CashbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CashbackResult item);

  @Nullable
  public CashbackResult getItem() {
    return mItem;
  }

  @NonNull
  public static CashbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload below, given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashbackItemBinding>inflateInternal(inflater, R.layout.cashback_item, root, attachToRoot, component);
  }

  @NonNull
  public static CashbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<CashbackItemBinding>inflateInternal(inflater, R.layout.cashback_item, null, false, component);
  }

  public static CashbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.cashback_item.
    return (CashbackItemBinding)bind(component, view, R.layout.cashback_item);
  }
}

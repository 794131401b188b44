/*
 * Abstract binding for the cashback layout. It holds the mapped recycler view and two bindable
 * values, a back-click listener and a progress flag, whose setters a generated subclass
 * implements. Every static inflate and bind ends in inflateInternal or bind with
 * R.layout.cashback. The overloads without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;

public abstract class CashbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected Boolean mProgress;

  /**
   * The subclass passes recyclerView in after mapping the layout's views.
   */
  protected CashbackBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static CashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the overload below, given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashbackBinding>inflateInternal(inflater, R.layout.cashback, root, attachToRoot, component);
  }

  @NonNull
  public static CashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is never attached.
    return ViewDataBinding.<CashbackBinding>inflateInternal(inflater, R.layout.cashback, null, false, component);
  }

  public static CashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from R.layout.cashback.
    return (CashbackBinding)bind(component, view, R.layout.cashback);
  }
}

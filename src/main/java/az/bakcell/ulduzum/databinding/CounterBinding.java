/*
 * Declares the typed handle for the counter screen layout. It holds a public recycler view, set
 * once in the constructor, plus a back click listener and a nullable Boolean progress flag. Each
 * of the last two is kept in a bindable field with a getter and written by a subclass setter. The
 * inflate overloads without a component use DataBindingUtil's default component and inflate the
 * counter layout through inflateInternal; bind wraps an existing view from that layout.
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

public abstract class CounterBinding extends ViewDataBinding {
  /**
   * The subclass passes this in from its mapped views; no binding expression writes to it, so its
   * adapter and layout manager are set by callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * This is a boxed Boolean, so null is allowed, and the subclass treats null like false.
   */
  @Bindable
  protected Boolean mProgress;

  protected CounterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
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
  public static CounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the view is added to root depends on attachToRoot; the binding is returned in either
    // case.
    return ViewDataBinding.<CounterBinding>inflateInternal(inflater, R.layout.counter, root, attachToRoot, component);
  }

  @NonNull
  public static CounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CounterBinding>inflateInternal(inflater, R.layout.counter, null, false, component);
  }

  public static CounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the counter layout.
    return (CounterBinding)bind(component, view, R.layout.counter);
  }
}

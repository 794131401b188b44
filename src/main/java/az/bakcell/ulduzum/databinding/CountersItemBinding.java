/*
 * Abstract binding for the counters_item layout that holds a single CounterResult and gives static
 * factories to inflate the layout or attach to an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component to their component-taking twin, which calls
 * into ViewDataBinding with R.layout.counters_item. Pushing the item into views is left to the
 * subclass through setItem.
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
import az.bakcell.ulduzum.models.counter.CounterResult;

public abstract class CountersItemBinding extends ViewDataBinding {
  /**
   * Read back by getItem; writes go through setItem so the subclass can mark its views for update.
   */
  @Bindable
  protected CounterResult mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected CountersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CounterResult item);

  @Nullable
  public CounterResult getItem() {
    return mItem;
  }

  @NonNull
  public static CountersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountersItemBinding>inflateInternal(inflater, R.layout.counters_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<CountersItemBinding>inflateInternal(inflater, R.layout.counters_item, null, false, component);
  }

  public static CountersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountersItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountersItemBinding)bind(component, view, R.layout.counters_item);
  }
}

/*
 * Abstract binding for the crossoffers_item layout that holds a single Crossoffer and gives static
 * factories to inflate the layout or attach to an existing view. Overloads without a component
 * pass DataBindingUtil's default component to their component-taking twin, which calls into
 * ViewDataBinding with R.layout.crossoffers_item. Applying the item to views is left to the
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
import az.bakcell.ulduzum.m_profile.repository.Crossoffer;

public abstract class CrossoffersItemBinding extends ViewDataBinding {
  /**
   * Returned as is by getItem; only setItem in the subclass also flags the row for redraw.
   */
  @Bindable
  protected Crossoffer mItem;

  protected CrossoffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Crossoffer item);

  @Nullable
  public Crossoffer getItem() {
    return mItem;
  }

  @NonNull
  public static CrossoffersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossoffersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrossoffersItemBinding>inflateInternal(inflater, R.layout.crossoffers_item, root, attachToRoot, component);
  }

  @NonNull
  public static CrossoffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossoffersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view stays detached until the caller adds it.
    return ViewDataBinding.<CrossoffersItemBinding>inflateInternal(inflater, R.layout.crossoffers_item, null, false, component);
  }

  public static CrossoffersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrossoffersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from crossoffers_item.
    return (CrossoffersItemBinding)bind(component, view, R.layout.crossoffers_item);
  }
}

/*
 * Declares the binding for one city_item row: a handle to the bottom divider view, a bindable
 * CityResult item, and static inflate and bind factories. setItem is abstract. CityItemBindingImpl
 * stores the item in mItem and schedules a rebind that shows its title, so getItem returns the
 * last item set, or null before any.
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
import az.bakcell.ulduzum.models.intro.CityResult;

public abstract class CityItemBinding extends ViewDataBinding {
  @NonNull
  public final View vBottomLine;

  @Bindable
  protected CityResult mItem;

  /**
   * CityItemBindingImpl passes 0 for _localFieldCount because CityResult is not observed. A title
   * edited on an item already set therefore shows only after setItem is called again.
   */
  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomLine = vBottomLine;
  }

  public abstract void setItem(@Nullable CityResult item);

  @Nullable
  public CityResult getItem() {
    return mItem;
  }

  /**
   * For list rows, pass the parent with attachToRoot false; the row then gets the parent's layout
   * parameters while its container adds it later.
   */
  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, root, attachToRoot, component);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, null, false, component);
  }

  public static CityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityItemBinding)bind(component, view, R.layout.city_item);
  }
}

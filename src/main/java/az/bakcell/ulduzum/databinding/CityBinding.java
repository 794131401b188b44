/*
 * Declares the binding for the city layout: a public handle to its RecyclerView, one bindable
 * back-click listener, and static factories that inflate or bind the layout. setOnBackClick is
 * abstract. CityBindingImpl stores the listener in mOnBackClick and schedules a rebind that
 * attaches it to the back image, so getOnBackClick returns the last listener set, or null before
 * any.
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

public abstract class CityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * CityBindingImpl passes 0 for _localFieldCount because the layout observes nothing; only setter
   * calls cause rebinds.
   */
  protected CityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static CityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityBinding>inflateInternal(inflater, R.layout.city, root, attachToRoot, component);
  }

  @NonNull
  public static CityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CityBinding>inflateInternal(inflater, R.layout.city, null, false, component);
  }

  /**
   * The view must be the root of an inflated city layout for the cast to the returned binding to
   * hold.
   */
  public static CityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityBinding)bind(component, view, R.layout.city);
  }
}

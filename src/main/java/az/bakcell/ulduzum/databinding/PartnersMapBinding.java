/*
 * Declares the typed view handles and three bindable values (a progress flag, a selected
 * PartnerResult and a header click listener) for the partners_map layout, and leaves the setters
 * abstract so a subclass decides how each value reaches the views. The static inflate and bind
 * methods are the entry points: the shorter overloads supply the default binding component, and
 * the longer ones hand R.layout.partners_map to the library. Getters return the last value set,
 * which may be null.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.models.partner.PartnerResult;

import com.google.android.gms.maps.MapView;

public abstract class PartnersMapBinding extends ViewDataBinding {

  public final Spinner categorySpinner;

  public final LinearLayout llFilter;

  public final LinearLayout llMapHeaderItem;

  public final LinearLayout llSelectItem;

  public final MapView mapView;

  public final Spinner regionSpinner;

  public final View vFilter;

  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected PartnerResult mItem;

  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * The view arguments become public final fields, so callers reach the spinners, map and rows
   * directly; _localFieldCount is passed to the library base unchanged.
   */
  protected PartnersMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner categorySpinner, LinearLayout llFilter, LinearLayout llMapHeaderItem,
      LinearLayout llSelectItem, MapView mapView, Spinner regionSpinner, View vFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.llFilter = llFilter;
    this.llMapHeaderItem = llMapHeaderItem;
    this.llSelectItem = llSelectItem;
    this.mapView = mapView;
    this.regionSpinner = regionSpinner;
    this.vFilter = vFilter;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  public abstract void setItem(@Nullable PartnerResult item);

  @Nullable
  public PartnerResult getItem() {
    return mItem;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static PartnersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding object are left to the library, keyed by
    // R.layout.partners_map.
    return ViewDataBinding.<PartnersMapBinding>inflateInternal(inflater, R.layout.partners_map, root, attachToRoot, component);
  }

  @NonNull
  public static PartnersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<PartnersMapBinding>inflateInternal(inflater, R.layout.partners_map, null, false, component);
  }

  public static PartnersMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnersMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, casting the library's
    // result to this type.
    return (PartnersMapBinding)bind(component, view, R.layout.partners_map);
  }
}

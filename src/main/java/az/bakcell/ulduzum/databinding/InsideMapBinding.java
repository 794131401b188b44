/*
 * Holds the views and bindable variables of the inside_map layout. The map view and title text are
 * exposed as fields. A back-click listener, a partner detail and a partner address are kept as
 * variables the layout reads. The getters return whatever was last stored, and the setters are
 * abstract so a subclass can store the value and schedule a rebind. The static inflate and bind
 * overloads build or attach an instance for the inside_map layout id, using the default binding
 * component when none is passed.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.models.partner.PartnerAddress;
import az.bakcell.ulduzum.models.partner.PartnerResult;

import com.google.android.gms.maps.MapView;

public abstract class InsideMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected PartnerResult mDetail;

  @Bindable
  protected PartnerAddress mAddress;

  /**
   * Subclasses pass in the map and title views they found in the inflated hierarchy. The local
   * field count tells the base class how many observable slots to track.
   */
  protected InsideMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  @Nullable
  public PartnerResult getDetail() {
    return mDetail;
  }

  @Nullable
  public PartnerAddress getAddress() {
    return mAddress;
  }

  /**
   * The implementation in this package records the change in a dirty bit and requests a rebind
   * instead of touching views directly.
   */
  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  public abstract void setDetail(@Nullable PartnerResult detail);

  public abstract void setAddress(@Nullable PartnerAddress address);

  @NonNull
  public static InsideMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsideMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation. With false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<InsideMapBinding>inflateInternal(inflater, R.layout.inside_map, parent, attachToParent, component);
  }

  @NonNull
  public static InsideMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsideMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root comes back detached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<InsideMapBinding>inflateInternal(inflater, R.layout.inside_map, null, false, component);
  }

  public static InsideMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsideMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from inside_map. The cast relies on the view
    // really coming from that layout.
    return (InsideMapBinding)bind(component, view, R.layout.inside_map);
  }
}

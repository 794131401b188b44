/*
 * Abstract binding for the carusel_detail layout. It exposes the ivImage and llPhone views and
 * holds a progress flag, a back-click listener and a detail result as bindable properties. Static
 * inflate and bind factories obtain the concrete binding through ViewDataBinding. The setters are
 * abstract, and each getter returns the stored field unchanged.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.models.carusel.CaruselDetailResult;

public abstract class CaruselDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * A boxed Boolean, so getProgress can return null as well as true or false, and callers must
   * check for null before unboxing.
   */
  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected CaruselDetailResult mDetail;

  /**
   * Both views are found by the subclass in the inflated layout and passed in; this constructor
   * only stores them.
   */
  protected CaruselDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llPhone = llPhone;
  }

  /**
   * Abstract: storing the value and updating the views is left to the subclass.
   */
  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setDetail(@Nullable CaruselDetailResult detail);

  @Nullable
  public CaruselDetailResult getDetail() {
    return mDetail;
  }

  /**
   * Inflates carusel_detail under root using the default binding component; when attachToRoot is
   * true the inflated view is also added to root.
   */
  @NonNull
  public static CaruselDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carusel_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CaruselDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaruselDetailBinding>inflateInternal(inflater, R.layout.carusel_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to place the returned root view into a container.
   */
  @NonNull
  public static CaruselDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carusel_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CaruselDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaruselDetailBinding>inflateInternal(inflater, R.layout.carusel_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated carusel_detail layout; the binding found or created for
   * it is cast to this type.
   */
  public static CaruselDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CaruselDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaruselDetailBinding)bind(component, view, R.layout.carusel_detail);
  }
}

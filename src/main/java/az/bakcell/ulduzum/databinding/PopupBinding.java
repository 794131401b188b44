/*
 * Declares the view handles for the popup layout (a card, a logo image and a height-wrapping
 * pager) and two bindable values, a progress flag and a skip click listener, whose setters are
 * left abstract. The static inflate and bind methods create instances from R.layout.popup, and the
 * short forms use the default binding component. Getters return whatever was last set, possibly
 * null.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.HeightWrappingCustomPager;

public abstract class PopupBinding extends ViewDataBinding {

  public final CardView cvLogOut;

  public final ImageView logoImageView;

  public final HeightWrappingCustomPager viewPage;

  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected View.OnClickListener mSkipClick;

  /**
   * Stores the three views for direct access; the pager has the app's HeightWrappingCustomPager
   * type rather than a platform view type.
   */
  protected PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLogOut, ImageView logoImageView, HeightWrappingCustomPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLogOut = cvLogOut;
    this.logoImageView = logoImageView;
    this.viewPage = viewPage;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  public abstract void setSkipClick(@Nullable View.OnClickListener skipClick);

  @Nullable
  public View.OnClickListener getSkipClick() {
    return mSkipClick;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup through the library, optionally adding it to root when attachToRoot
    // is true.
    return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.popup, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root itself.
    return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.popup, null, false, component);
  }

  public static PopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one, casting the library's result to
    // this type.
    return (PopupBinding)bind(component, view, R.layout.popup);
  }
}

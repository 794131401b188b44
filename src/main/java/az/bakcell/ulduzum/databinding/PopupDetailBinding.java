/*
 * Declares view handles for the popup_detail layout, an image and a phone row, and four bindable
 * values: a progress flag, a back click listener, a PopupResult item and a PopupDetailResult
 * detail. Every setter is abstract, so a subclass decides which views each value updates, and the
 * getters only return the stored value, which may be null. Instances come from the static inflate
 * and bind methods, whose short forms fall back to the default binding component.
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
import az.bakcell.ulduzum.models.popup.PopupDetailResult;
import az.bakcell.ulduzum.models.popup.PopupResult;

public abstract class PopupDetailBinding extends ViewDataBinding {

  public final ImageView ivImage;

  public final LinearLayout llPhone;

  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected PopupResult mItem;

  @Bindable
  protected PopupDetailResult mDetail;

  /**
   * _localFieldCount goes to the base unchanged; the two views are kept as public final fields for
   * direct access.
   */
  protected PopupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llPhone = llPhone;
  }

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

  public abstract void setItem(@Nullable PopupResult item);

  @Nullable
  public PopupResult getItem() {
    return mItem;
  }

  /**
   * The item and its detail are separate bindable values with their own setters, so each can be
   * set without the other.
   */
  public abstract void setDetail(@Nullable PopupDetailResult detail);

  @Nullable
  public PopupDetailResult getDetail() {
    return mDetail;
  }

  @NonNull
  public static PopupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_detail through the library, optionally adding it to root when
    // attachToRoot is true.
    return ViewDataBinding.<PopupDetailBinding>inflateInternal(inflater, R.layout.popup_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller attaches the returned root itself.
    return ViewDataBinding.<PopupDetailBinding>inflateInternal(inflater, R.layout.popup_detail, null, false, component);
  }

  public static PopupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating a new one, casting the library's result to this
    // type.
    return (PopupDetailBinding)bind(component, view, R.layout.popup_detail);
  }
}

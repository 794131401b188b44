/*
 * Abstract typed binding for the redemption detail layout: it exposes the image, five star views
 * and the share text as final fields and holds a RedemptionResult and a back-click listener as
 * bindable state. The inflate overloads either inflate with a parent, using a root and an attach
 * flag, or without one, with a null parent and no attaching. bind wraps a view already inflated
 * from the same layout. Each path yields a concrete subclass through the data binding runtime.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.models.redemption.RedemptionResult;

public abstract class SrRedemptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvShareRedem;

  /**
   * Written by the subclass setItem and read by getItem; null is allowed and leaves every bound
   * text empty in the implementation.
   */
  @Bindable
  protected RedemptionResult mItem;

  /**
   * Applied to a view by the subclass; null leaves that view without a click listener.
   */
  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * Views come in a fixed order: image, stars one to five, then the share text. The six ImageViews
   * share a type, so passing them in another order still compiles but fills the wrong fields.
   */
  protected SrRedemptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, TextView tvShareRedem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvShareRedem = tvShareRedem;
  }

  public abstract void setItem(@Nullable RedemptionResult item);

  @Nullable
  public RedemptionResult getItem() {
    return mItem;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static SrRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root gives layout params and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SrRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SrRedemptionDetailBinding>inflateInternal(inflater, R.layout.sr_redemption_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SrRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SrRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no container layout params and is not attached; the
    // caller must add it.
    return ViewDataBinding.<SrRedemptionDetailBinding>inflateInternal(inflater, R.layout.sr_redemption_detail, null, false, component);
  }

  public static SrRedemptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrRedemptionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime builds a binding for it, then casts the result to
    // this type.
    return (SrRedemptionDetailBinding)bind(component, view, R.layout.sr_redemption_detail);
  }
}

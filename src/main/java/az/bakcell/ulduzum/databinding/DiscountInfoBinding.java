/*
 * Holds the views and variables of the discount_info layout in typed form. Five views with ids are
 * exposed as final fields. Three bindable variables are kept in protected fields: a
 * GroupDiscDetail item, a create listener and a back-click listener. Their setters are abstract,
 * so storing a value and redrawing the views is left to the subclass, and the getters just return
 * the last stored value. The static inflate and bind overloads hand the layout to the
 * ViewDataBinding library and cast the result back to this type.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_discount.repository.GroupDiscDetail;

public abstract class DiscountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llInviteCounter;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvTitleCode;

  /**
   * Written only through the subclass setter; the getter returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected View.OnClickListener mCreateListener;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected GroupDiscDetail mItem;

  /**
   * The subclass finds these views in its mapped bindings array and passes them in.
   * _localFieldCount is the number of observable slots it watches, which is zero in
   * DiscountInfoBindingImpl.
   */
  protected DiscountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llInviteCounter, TextView tvCreate, TextView tvShareCode,
      TextView tvTitleCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llInviteCounter = llInviteCounter;
    this.tvCreate = tvCreate;
    this.tvShareCode = tvShareCode;
    this.tvTitleCode = tvTitleCode;
  }

  public abstract void setCreateListener(@Nullable View.OnClickListener createListener);

  @Nullable
  public View.OnClickListener getCreateListener() {
    return mCreateListener;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  /**
   * Abstract: only the subclass stores the item and marks the views that depend on it for
   * redrawing.
   */
  public abstract void setItem(@Nullable GroupDiscDetail item);

  @Nullable
  public GroupDiscDetail getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With a parent and attachToRoot false, the root gets layout params
   * from the parent but is not added to it.
   */
  @NonNull
  public static DiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountInfoBinding>inflateInternal(inflater, R.layout.discount_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static DiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscountInfoBinding>inflateInternal(inflater, R.layout.discount_info, null, false, component);
  }

  /**
   * Expects a view that was already inflated from discount_info; it does not inflate anything.
   */
  public static DiscountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscountInfoBinding)bind(component, view, R.layout.discount_info);
  }
}

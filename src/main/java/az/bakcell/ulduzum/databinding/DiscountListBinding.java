/*
 * Holds the discount_list layout's views in typed form: a RecyclerView, an ImageView stored in
 * tvBack and a title TextView. It also keeps the same three bindable variables as
 * DiscountInfoBinding: a GroupDiscDetail item, a create listener and a back-click listener. The
 * setters are abstract, so storing a variable and redrawing the views is left to a subclass, and
 * the getters only return the protected fields. The inflate and bind overloads pass the
 * discount_list layout to the ViewDataBinding library and cast the result back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_discount.repository.GroupDiscDetail;

public abstract class DiscountListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name this holds an ImageView, so TextView calls such as setText are not available
   * on it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mCreateListener;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected GroupDiscDetail mItem;

  /**
   * Stores the views the subclass found in the layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected DiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the getter below returns null until a subclass stores a value.
   */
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
   * Abstract: only a subclass decides which views redraw when the item changes.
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
  public static DiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountListBinding>inflateInternal(inflater, R.layout.discount_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static DiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscountListBinding>inflateInternal(inflater, R.layout.discount_list, null, false, component);
  }

  /**
   * Expects a view that was already inflated from discount_list; it does not inflate anything.
   */
  public static DiscountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscountListBinding)bind(component, view, R.layout.discount_list);
  }
}

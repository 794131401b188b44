/*
 * Abstract binding for the all_offer_item layout. It exposes the tv_image view and holds a header
 * click listener, an item click listener and an offer item as bindable properties. Static inflate
 * and bind factories build the concrete binding through ViewDataBinding. The setters are abstract,
 * and the getters return the last stored value.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_discount.repository.AllOffer;

public abstract class AllOfferItemBinding extends ViewDataBinding {
  /**
   * The only view published as a field; the concrete bindings find it by its id and pass it in
   * from slot 8 of their bindings array.
   */
  @NonNull
  public final ImageView tvImage;

  /**
   * Protected so subclass setters can store into it; it stays null until a setter runs, and
   * executeBindings reads it.
   */
  @Bindable
  protected View.OnClickListener mHeaderClick;

  @Bindable
  protected View.OnClickListener mItemClick;

  @Bindable
  protected AllOffer mItem;

  protected AllOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImage = tvImage;
  }

  /**
   * The shown subclasses store the value, mark it dirty and schedule a rebind, so getHeaderClick
   * reflects a change at once while the views catch up on the next binding pass.
   */
  public abstract void setHeaderClick(@Nullable View.OnClickListener headerClick);

  @Nullable
  public View.OnClickListener getHeaderClick() {
    return mHeaderClick;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  /**
   * A null item is allowed; the shown subclasses then bind null texts, hide the header and show
   * the percents instead of the gift image.
   */
  public abstract void setItem(@Nullable AllOffer item);

  @Nullable
  public AllOffer getItem() {
    return mItem;
  }

  /**
   * Inflates the layout under root with the default binding component; when attachToRoot is true
   * the inflated view is also added to root.
   */
  @NonNull
  public static AllOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.all_offer_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AllOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllOfferItemBinding>inflateInternal(inflater, R.layout.all_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static AllOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.all_offer_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AllOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllOfferItemBinding>inflateInternal(inflater, R.layout.all_offer_item, null, false, component);
  }

  /**
   * view must be the root of an inflated all_offer_item layout; the binding found or created for
   * it is cast to this type.
   */
  public static AllOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AllOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllOfferItemBinding)bind(component, view, R.layout.all_offer_item);
  }
}

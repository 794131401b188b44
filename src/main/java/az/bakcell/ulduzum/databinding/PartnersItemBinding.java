/*
 * Abstract typed binding for one row of R.layout.partners_item, holding the Partner shown in the
 * row and inflating the row through the data binding runtime.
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

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_partners.repository.Partner;

/**
 * Binding for one R.layout.partners_item row; it has no id views, only the item variable.
 */
public abstract class PartnersItemBinding extends ViewDataBinding {
  /**
   * Read by getItem and written by the subclass setItem; it may be null.
   */
  @Bindable
  protected Partner mItem;

  /**
   * The base holds no view references; its only state is mItem.
   */
  protected PartnersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Partner item);

  @Nullable
  public Partner getItem() {
    return mItem;
  }

  @NonNull
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the row takes layout params from root
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call inflates the partner row layout.
    return ViewDataBinding.<PartnersItemBinding>inflateInternal(inflater, R.layout.partners_item, root, attachToRoot, component);
  }
}

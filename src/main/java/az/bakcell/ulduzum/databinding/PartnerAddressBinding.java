/*
 * Declares the bindable PartnerAddress of R.layout.partner_address and the factory that inflates
 * it. Both inflate overloads pass a null parent with attachToRoot false, so the row is created
 * detached and without parent layout params. The short overload supplies
 * DataBindingUtil.getDefaultComponent().
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.models.partner.PartnerAddress;

/**
 * Binding for one address row of R.layout.partner_address; it holds only the item variable.
 */
public abstract class PartnerAddressBinding extends ViewDataBinding {
  @Bindable
  protected PartnerAddress mItem;

  /**
   * No view fields are exposed, so the constructor only forwards to ViewDataBinding.
   */
  protected PartnerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PartnerAddress item);

  @Nullable
  public PartnerAddress getItem() {
    return mItem;
  }

  @NonNull
  public static PartnerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartnerAddressBinding>inflateInternal(inflater, R.layout.partner_address, null, false, component);
  }
}

/*
 * Base binding for a single phone row: the number string lives in mItem and reaches the view
 * through the subclass's setItem. Unlike the other partner bindings here, inflate takes no parent
 * and always inflates detached, so the caller must add the row itself.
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

/**
 * Binding for one phone number row of R.layout.partner_phone; it holds only the item variable.
 */
public abstract class PartnerPhoneBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected PartnerPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static PartnerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, no parent supplies layout params here; the
    // container that adds the row does.
    return ViewDataBinding.<PartnerPhoneBinding>inflateInternal(inflater, R.layout.partner_phone, null, false, component);
  }
}

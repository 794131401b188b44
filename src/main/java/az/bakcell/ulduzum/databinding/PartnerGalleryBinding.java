/*
 * Gives typed access to the layout's single ImageView and inflates R.layout.partner_gallery
 * through ViewDataBinding.inflateInternal, which returns the binding class made for that layout.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

/**
 * Binding for one R.layout.partner_gallery page: only the image view, no variables.
 */
public abstract class PartnerGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected PartnerGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static PartnerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is given, it also
    // supplies the layout params.
    return ViewDataBinding.<PartnerGalleryBinding>inflateInternal(inflater, R.layout.partner_gallery, root, attachToRoot, component);
  }
}

/*
 * Declares the public view fields and the five @Bindable values that PartnerInfoBindingImpl turns
 * into view updates. The getters return the protected fields directly, and the abstract setters
 * are where the implementation records a dirty bit and asks for a rebind. Both inflate methods
 * build the binding from R.layout.partner_info, and the shorter one supplies the default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.HeightWrappingCustomPager;
import az.bakcell.ulduzum.models.partner.PartnerDetailResult;
import az.bakcell.ulduzum.models.partner.PartnerResult;

/**
 * Binding for R.layout.partner_info: the partner header (item), the loaded detail, a progress
 * flag and the back and feedback clicks, plus the views the fragment fills itself.
 */
public abstract class PartnerInfoBinding extends ViewDataBinding {
  /**
   * ivFb, ivInsta, ivTwitter and ivWeb are declared as TextViews; ivImage is the only ImageView
   * among these fields.
   */
  @NonNull
  public final TextView ivFb;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivInsta;

  @NonNull
  public final TextView ivTwitter;

  @NonNull
  public final TextView ivWeb;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final LinearLayout vLink;

  @NonNull
  public final HeightWrappingCustomPager viewPage;

  @Bindable
  protected PartnerResult mItem;

  @Bindable
  protected PartnerDetailResult mDetail;

  /**
   * mProgress is a boxed Boolean and may be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected View.OnClickListener mOnFeedbackClick;

  /**
   * The constructor only stores the views it is given. The subclass passes them from its
   * mapBindings array in exactly this parameter order, so any reordering here must be matched
   * there.
   */
  protected PartnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivFb, ImageView ivImage, TextView ivInsta, TextView ivTwitter, TextView ivWeb,
      RecyclerView rvAddress, RecyclerView rvPhone, LinearLayout vLink,
      HeightWrappingCustomPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFb = ivFb;
    this.ivImage = ivImage;
    this.ivInsta = ivInsta;
    this.ivTwitter = ivTwitter;
    this.ivWeb = ivWeb;
    this.rvAddress = rvAddress;
    this.rvPhone = rvPhone;
    this.vLink = vLink;
    this.viewPage = viewPage;
  }

  public abstract void setItem(@Nullable PartnerResult item);

  @Nullable
  public PartnerResult getItem() {
    return mItem;
  }

  public abstract void setDetail(@Nullable PartnerDetailResult detail);

  @Nullable
  public PartnerDetailResult getDetail() {
    return mDetail;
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

  public abstract void setOnFeedbackClick(@Nullable View.OnClickListener onFeedbackClick);

  @Nullable
  public View.OnClickListener getOnFeedbackClick() {
    return mOnFeedbackClick;
  }

  @NonNull
  public static PartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerInfoBinding>inflateInternal(inflater, R.layout.partner_info, root, attachToRoot, component);
  }
}

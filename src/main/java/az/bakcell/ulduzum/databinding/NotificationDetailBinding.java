/*
 * Declares the public views and bindable variables of R.layout.notification_detail: the image and
 * title views, a NotificationItem and a back-click listener. The getters return the protected
 * fields. The setters are abstract so the subclass can mark its dirty bits and queue a rebind when
 * either value changes. inflate chooses the default component and passes
 * R.layout.notification_detail to ViewDataBinding.inflateInternal.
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
import az.bakcell.ulduzum.m_notification.repository.NotificationItem;

/**
 * Typed handle over the notification_detail layout: image, title, the shown item and the back
 * button listener.
 */
public abstract class NotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * NotificationDetailBindingImpl writes this field in setItem; reading it through getItem does
   * not trigger any binding.
   */
  @Bindable
  protected NotificationItem mItem;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  protected NotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must update mItem and schedule a rebind, because the date text is derived from
   * the item.
   */
  public abstract void setItem(@Nullable NotificationItem item);

  @Nullable
  public NotificationItem getItem() {
    return mItem;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationDetailBinding>inflateInternal(inflater, R.layout.notification_detail, root, attachToRoot, component);
  }
}

/*
 * Declares the public views and the bindable NotificationItem of R.layout.notification_item: the
 * row container and its message and title text views. getItem returns the stored field, and
 * setItem is left to the subclass so it can set its dirty bit and queue a rebind. inflate chooses
 * the default component before calling ViewDataBinding.inflateInternal with the row layout.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_notification.repository.NotificationItem;

/**
 * Typed handle over one notification_item row. The title and message are set by the adapter.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NotificationItem mItem;

  /**
   * llItem is the row's root view; NotificationItemBindingImpl passes bindings[0] for it.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and mark it dirty; the annotation allows a null item.
   */
  public abstract void setItem(@Nullable NotificationItem item);

  @Nullable
  public NotificationItem getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }
}

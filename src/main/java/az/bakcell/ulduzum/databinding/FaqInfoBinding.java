/*
 * Declares the faq_info binding: two text views exposed as public fields, a bindable back-click
 * listener that the implementation applies, and inflate factories that resolve faq_info, using the
 * default component when none is passed.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

/**
 * Typed handle over the faq_info layout: the entry's title and text and the back button listener.
 */
public abstract class FaqInfoBinding extends ViewDataBinding {
  /**
   * No binding expression sets this view's text, so its content comes from whoever holds the
   * binding.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored here and applied to the back image by the implementation's rebind.
   */
  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * Subclasses must pass the message before the title; the implementation takes them from slots 3
   * and 2.
   */
  protected FaqInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * The listener reaches the view only on the rebind the implementation schedules.
   */
  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only sized by it.
   */
  @NonNull
  public static FaqInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqInfoBinding>inflateInternal(inflater, R.layout.faq_info, root, attachToRoot, component);
  }
}

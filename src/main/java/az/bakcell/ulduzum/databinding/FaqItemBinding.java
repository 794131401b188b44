/*
 * Declares the typed view holder for the faq_item layout: two text views fixed at construction and
 * a bindable FaqData slot whose setter a subclass supplies. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.faq_item. The three-argument form passes
 * DataBindingUtil's default component.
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
import az.bakcell.ulduzum.models.oth.FaqData;

/**
 * Typed handle over one faq_item row: the question and its answer.
 */
public abstract class FaqItemBinding extends ViewDataBinding {
  /**
   * Shows the answer text. It is set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getItem and written only by the subclass's setItem, so it holds whatever was last
   * set, null included.
   */
  @Bindable
  protected FaqData mItem;

  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable FaqData item);

  @Nullable
  public FaqData getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers need no
   * component object.
   */
  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, root, attachToRoot, component);
  }
}

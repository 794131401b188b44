/*
 * Builds a typed handle on the lottery_item layout, whose only bindable variable is a Lottery item
 * and whose views are not exposed by id. The getter reads the stored item, and the setter is
 * abstract so the concrete subclass can flag the change and rebind. All inflate and bind overloads
 * pass the layout id to ViewDataBinding helpers, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import az.bakcell.ulduzum.m_profile.repository.Lottery;

public abstract class LotteryItemBinding extends ViewDataBinding {
  @Bindable
  protected Lottery mItem;

  /**
   * No view fields are passed, so row contents can be changed only by setting the item.
   */
  protected LotteryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because the subclass must also request a rebind; storing the field alone would not
   * refresh the row.
   */
  public abstract void setItem(@Nullable Lottery item);

  @Nullable
  public Lottery getItem() {
    return mItem;
  }

  @NonNull
  public static LotteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For list rows the parent is usually passed with attachToRoot false, so the row gets the
    // parent's layout params without being added to it.
    return ViewDataBinding.<LotteryItemBinding>inflateInternal(inflater, R.layout.lottery_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LotteryItemBinding>inflateInternal(inflater, R.layout.lottery_item, null, false, component);
  }

  public static LotteryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from this layout instead of inflating a new one.
    return (LotteryItemBinding)bind(component, view, R.layout.lottery_item);
  }
}

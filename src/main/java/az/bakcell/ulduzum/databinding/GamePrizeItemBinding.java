/*
 * Declares the typed holder for one prize row. It exposes no views and has a single bindable
 * PrizeItem slot whose setter a subclass supplies. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.game_prize_item. The parentless forms pass null
 * and false, and bind wraps a view already inflated from that layout. Overloads that take a
 * component use it; the others use DataBindingUtil's default.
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
import az.bakcell.ulduzum.m_game.repository.PrizeItem;

/**
 * Binding for R.layout.game_prize_item: one prize title and description.
 */
public abstract class GamePrizeItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected PrizeItem mItem;

  protected GamePrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PrizeItem item);

  @Nullable
  public PrizeItem getItem() {
    return mItem;
  }

  @NonNull
  public static GamePrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePrizeItemBinding>inflateInternal(inflater, R.layout.game_prize_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  public static GamePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GamePrizeItemBinding>inflateInternal(inflater, R.layout.game_prize_item, null, false, component);
  }

  /**
   * The result is cast, so the view must come from game_prize_item.
   */
  public static GamePrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamePrizeItemBinding)bind(component, view, R.layout.game_prize_item);
  }
}

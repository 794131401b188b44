/*
 * Builds a typed handle on the game_spinner layout. Three views found by id are held in final
 * fields, and three bindable variables (a back listener, a gift listener and a VMGameSpinner) are
 * read through getters. Their setters are left abstract for the concrete subclass. Every inflate
 * and bind overload passes the layout id to a ViewDataBinding helper, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import az.bakcell.ulduzum.common.LuckyWheelView;
import az.bakcell.ulduzum.m_game.view_model.VMGameSpinner;

/**
 * Binding for R.layout.game_spinner: the prize wheel, the campaign texts, the won prize and the prizes button.
 */
public abstract class GameSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final LuckyWheelView spinnerWheel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected View.OnClickListener mGiftClick;

  @Bindable
  protected VMGameSpinner mViewModel;

  /**
   * The views arrive already located, so these final fields are set once here. _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected GameSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LuckyWheelView spinnerWheel, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerWheel = spinnerWheel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because the subclass also marks a dirty bit and schedules a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setGiftClick(@Nullable View.OnClickListener giftClick);

  @Nullable
  public View.OnClickListener getGiftClick() {
    return mGiftClick;
  }

  public abstract void setViewModel(@Nullable VMGameSpinner viewModel);

  @Nullable
  public VMGameSpinner getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<GameSpinnerBinding>inflateInternal(inflater, R.layout.game_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static GameSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<GameSpinnerBinding>inflateInternal(inflater, R.layout.game_spinner, null, false, component);
  }

  public static GameSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one, keyed by the
    // layout id.
    return (GameSpinnerBinding)bind(component, view, R.layout.game_spinner);
  }
}

/*
 * Declares the typed holder for the prizes screen: a RecyclerView exposed as a final field, and a
 * bindable click listener for the back control whose setter a subclass supplies. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.game_prizes. The parentless forms
 * pass null and false, and bind wraps a view already inflated from that layout. Each uses
 * DataBindingUtil's default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;

/**
 * Binding for R.layout.game_prizes: a back button over the prize list.
 */
public abstract class GamePrizesBinding extends ViewDataBinding {
  /**
   * No binding expression touches the list; it is exposed for outside code to configure.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the implementation's executeBindings and set as the back view's click listener.
   */
  @Bindable
  protected View.OnClickListener mOnBackClick;

  protected GamePrizesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  @NonNull
  public static GamePrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePrizesBinding>inflateInternal(inflater, R.layout.game_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static GamePrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GamePrizesBinding>inflateInternal(inflater, R.layout.game_prizes, null, false, component);
  }

  public static GamePrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view inflated from game_prizes.
   */
  @Deprecated
  public static GamePrizesBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamePrizesBinding)bind(component, view, R.layout.game_prizes);
  }
}

/*
 * Declares the typed holder for the game layout, exposing only its RecyclerView; it has no
 * bindable variables. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.game. The parentless forms pass null and false, so the view is not attached. bind wraps
 * an already inflated view through ViewDataBinding's bind with the same layout id.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;

/**
 * Binding for R.layout.game: the list of game campaigns.
 */
public abstract class GameBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Nothing in this binding configures the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected GameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameBinding>inflateInternal(inflater, R.layout.game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller attaches the returned
   * root.
   */
  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GameBinding>inflateInternal(inflater, R.layout.game, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.game; the default component is passed on.
   */
  public static GameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameBinding)bind(component, view, R.layout.game);
  }
}

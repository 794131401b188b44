/*
 * Gives typed access to the three views of R.layout.main and provides the factory methods that
 * create the binding. The inflate and bind calls that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.main, and the result is cast to this abstract type.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import az.bakcell.ulduzum.R;

/**
 * Binding for R.layout.main: the drawer, the main content holder and the side menu holder. The
 * layout has no variables.
 */
public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlDrawableLayout;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final LinearLayout llIndex;

  /**
   * _localFieldCount is how many observable fields the subclass watches; MainBindingImpl passes 0.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlDrawableLayout, FrameLayout flMainContent, LinearLayout llIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlDrawableLayout = dlDrawableLayout;
    this.flMainContent = flMainContent;
    this.llIndex = llIndex;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, the root
    // only supplies layout params.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, root, attachToRoot, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.main, which is the layout id handed to
    // the lookup.
    return (MainBinding)bind(component, view, R.layout.main);
  }
}

/*
 * Abstract typed binding for R.layout.term that holds no views or variables, so its only work is
 * inflation through the data binding runtime.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

/**
 * Typed handle over the term layout. It has no variables; TermFragment finds its views by id.
 */
public abstract class TermBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; with no bindable state, there is nothing for a subclass to
   * set.
   */
  protected TermBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; root gives layout params and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call inflates R.layout.term and returns the subclass
    // instance built for it.
    return ViewDataBinding.<TermBinding>inflateInternal(inflater, R.layout.term, root, attachToRoot, component);
  }
}

/*
 * Typed handle for the partners screen layout: an abstract base that exposes the four id views as
 * final fields and keeps the nullable progress flag that a concrete subclass binds to the view.
 * Callers get an instance through inflate, which inflates R.layout.partners through the data
 * binding runtime and returns the subclass instance built for it.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;

/**
 * Binding for R.layout.partners: the search box, the partner list, the two filter spinners and
 * the progress variable.
 */
public abstract class PartnersBinding extends ViewDataBinding {
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner regionSpinner;

  /**
   * Read by getProgress and written by setProgress in the concrete subclass, which also marks it
   * dirty; null is allowed.
   */
  @Bindable
  protected Boolean mProgress;

  /**
   * The four views arrive already found by the subclass; the base only stores them and passes the
   * remaining arguments to ViewDataBinding.
   */
  protected PartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner categorySpinner, EditText etSearch, RecyclerView recyclerView, Spinner regionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.regionSpinner = regionSpinner;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static PartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this type always inflates the partners layout.
    return ViewDataBinding.<PartnersBinding>inflateInternal(inflater, R.layout.partners, root, attachToRoot, component);
  }
}

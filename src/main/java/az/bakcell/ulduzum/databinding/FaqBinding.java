/*
 * Typed binding contract for the faq layout. It exposes the recycler view directly and a bindable
 * Boolean progress flag whose setter the implementation defines. The inflate overloads resolve the
 * faq resource, using the default component when none is given.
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
 * Typed handle over the faq layout: the question list and the progress flag.
 */
public abstract class FaqBinding extends ViewDataBinding {
  /**
   * No binding expression touches this view; it is exposed for callers to configure.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Boxed, so it can be null; the implementation treats null as false when it rebinds.
   */
  @Bindable
  protected Boolean mProgress;

  protected FaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Its effect on the progress bar is deferred to the rebind this setter schedules.
   */
  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqBinding>inflateInternal(inflater, R.layout.faq, root, attachToRoot, component);
  }
}

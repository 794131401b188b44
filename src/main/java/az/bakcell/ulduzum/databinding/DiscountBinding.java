/*
 * Abstract binding for the discount layout that exposes the TabLayout and ViewPager as public
 * fields and keeps one click listener for the subclass to attach. Overloads without a component
 * pass DataBindingUtil's default component to their component-taking twin, which calls into
 * ViewDataBinding with R.layout.discount. The tabs and pager receive no bound values, so their
 * content is set up by the caller through these fields.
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
import androidx.viewpager.widget.ViewPager;

import az.bakcell.ulduzum.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.discount: the tabs, their pager and the join-group button.
 */
public abstract class DiscountBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPage;

  @Bindable
  protected View.OnClickListener mJoinGroupClick;

  /**
   * Both views are resolved by the subclass from its mapped view array, in slots 2 and 3.
   */
  protected DiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  /**
   * Implementations store the listener and request a rebind; the button gets it only at the next
   * bind pass.
   */
  public abstract void setJoinGroupClick(@Nullable View.OnClickListener joinGroupClick);

  @Nullable
  public View.OnClickListener getJoinGroupClick() {
    return mJoinGroupClick;
  }

  @NonNull
  public static DiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountBinding>inflateInternal(inflater, R.layout.discount, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<DiscountBinding>inflateInternal(inflater, R.layout.discount, null, false, component);
  }

  public static DiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscountBinding)bind(component, view, R.layout.discount);
  }
}

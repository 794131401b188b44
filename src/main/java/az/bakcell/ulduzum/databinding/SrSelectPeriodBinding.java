/*
 * Abstract typed binding for the period selection layout: it exposes two date EditTexts and five
 * LinearLayouts as final fields and holds back and done click listeners as bindable state. The
 * static inflate overloads inflate R.layout.sr_select_period with or without a parent, and bind
 * wraps a view already inflated from it. Each returns the concrete subclass that the data binding
 * runtime builds.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

public abstract class SrSelectPeriodBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBeginDate;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final LinearLayout ll2018;

  @NonNull
  public final LinearLayout llLastMonth;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llLastYear;

  @NonNull
  public final LinearLayout llToday;

  /**
   * Read by getOnBackClick; the subclass setter stores it and applies it to a view on the next
   * binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * Kept apart from mOnBackClick, so each listener can change without the other being reapplied.
   */
  @Bindable
  protected View.OnClickListener mOnDoneClick;

  /**
   * Views are taken in name order (etBeginDate, etEndDate, ll2018, llLastMonth, llLastWeek,
   * llLastYear, llToday), not in layout order. The five LinearLayouts share a type, so a caller
   * that mixes their order still compiles but fills the wrong fields.
   */
  protected SrSelectPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBeginDate, EditText etEndDate, LinearLayout ll2018, LinearLayout llLastMonth, LinearLayout llLastWeek, LinearLayout llLastYear, LinearLayout llToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBeginDate = etBeginDate;
    this.etEndDate = etEndDate;
    this.ll2018 = ll2018;
    this.llLastMonth = llLastMonth;
    this.llLastWeek = llLastWeek;
    this.llLastYear = llLastYear;
    this.llToday = llToday;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnDoneClick(@Nullable View.OnClickListener onDoneClick);

  @Nullable
  public View.OnClickListener getOnDoneClick() {
    return mOnDoneClick;
  }

  @NonNull
  public static SrSelectPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root gives layout params and attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SrSelectPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SrSelectPeriodBinding>inflateInternal(inflater, R.layout.sr_select_period, root, attachToRoot, component);
  }

  @NonNull
  public static SrSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SrSelectPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<SrSelectPeriodBinding>inflateInternal(inflater, R.layout.sr_select_period, null, false, component);
  }

  public static SrSelectPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrSelectPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an existing view of this layout, cast to this type.
    return (SrSelectPeriodBinding)bind(component, view, R.layout.sr_select_period);
  }
}

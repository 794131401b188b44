/*
 * Builds a typed handle on the game_task layout. Nine views located by id (progress bar, countdown
 * texts, description, join button, list and participant row) are exposed as final fields for
 * callers to fill in directly. Only two variables, the back and gift listeners, are bindable; they
 * are read through the getters here and set through abstract setters in the concrete subclass. The
 * static inflate and bind overloads all pass the layout id to ViewDataBinding helpers, and the
 * ones without a component use DataBindingUtil.getDefaultComponent().
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;

/**
 * Binding for R.layout.game_task: task progress, countdown, task list, gifts and join buttons.
 */
public abstract class GameTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParticipant;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvJoinTask;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected View.OnClickListener mGiftClick;

  /**
   * The views are located before this call and stored once; none of them is driven by a binding
   * expression, so callers update them through these fields.
   */
  protected GameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParticipant, ProgressBar progressBar, RecyclerView recyclerView, TextView tvDay, TextView tvDesc, TextView tvHour, TextView tvJoinTask, TextView tvMinute, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParticipant = llParticipant;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvHour = tvHour;
    this.tvJoinTask = tvJoinTask;
    this.tvMinute = tvMinute;
    this.tvProgress = tvProgress;
  }

  /**
   * Abstract because the subclass must also mark a dirty bit and request a rebind; storing the
   * field alone would not update the view.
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

  @NonNull
  public static GameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout params and the view is not
    // added to it.
    return ViewDataBinding.<GameTaskBinding>inflateInternal(inflater, R.layout.game_task, root, attachToRoot, component);
  }

  @NonNull
  public static GameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout params until a caller
    // adds it somewhere.
    return ViewDataBinding.<GameTaskBinding>inflateInternal(inflater, R.layout.game_task, null, false, component);
  }

  public static GameTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (GameTaskBinding)bind(component, view, R.layout.game_task);
  }
}

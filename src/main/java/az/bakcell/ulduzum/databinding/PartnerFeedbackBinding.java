/*
 * Declares the public views and bindable variables of R.layout.partner_feedback: a Spinner, a
 * title-error and a message-error TextView, a back-click listener and a VMPartnerFeedback. The
 * getters return the protected fields, while both setters are abstract so the concrete binding can
 * mark its dirty state and rebind. The inflate overloads pick the default component and hand
 * R.layout.partner_feedback to ViewDataBinding.inflateInternal.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_partners.view_model.VMPartnerFeedback;

/**
 * Binding for R.layout.partner_feedback: the type spinner, the two error labels, the back click
 * and the form's view model.
 */
public abstract class PartnerFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvMessageError;

  @NonNull
  public final TextView tvTitleError;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected VMPartnerFeedback mViewModel;

  /**
   * The subclass supplies the three views from its lookup array; this constructor only stores them
   * in the final fields.
   */
  protected PartnerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, TextView tvMessageError, TextView tvTitleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.tvMessageError = tvMessageError;
    this.tvTitleError = tvTitleError;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  /**
   * Implementations store the view model in mViewModel, which getViewModel returns as is.
   */
  public abstract void setViewModel(@Nullable VMPartnerFeedback viewModel);

  @Nullable
  public VMPartnerFeedback getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartnerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot false, the root only
    // provides layout params.
    return ViewDataBinding.<PartnerFeedbackBinding>inflateInternal(inflater, R.layout.partner_feedback, root, attachToRoot, component);
  }
}

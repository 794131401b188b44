/*
 * Declares the typed holder for the feedback layout: a spinner, two error labels and a send label
 * exposed as final fields, plus a bindable VMFeedback slot whose setter a subclass supplies. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.feedback. The shorter one
 * supplies DataBindingUtil's default component.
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
import az.bakcell.ulduzum.m_feedback.view_model.VMFeedback;

/**
 * Typed handle over the feedback form: type spinner, error labels, send button and the view model.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * Exposed so outside code can fill and read the spinner directly; executeBindings in the
   * implementation never touches it.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * The error labels and the send label are likewise only exposed here, and no binding expression
   * writes them.
   */
  @NonNull
  public final TextView tvMessageError;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitleError;

  /**
   * Holds the last value given to setViewModel. A null value leaves the three form fields with
   * null text on the next bind.
   */
  @Bindable
  protected VMFeedback mViewModel;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, TextView tvMessageError, TextView tvSend, TextView tvTitleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.tvMessageError = tvMessageError;
    this.tvSend = tvSend;
    this.tvTitleError = tvTitleError;
  }

  public abstract void setViewModel(@Nullable VMFeedback viewModel);

  @Nullable
  public VMFeedback getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.feedback, root, attachToRoot, component);
  }
}

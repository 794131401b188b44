/*
 * Declares the registration screen's bound phone field and its bindable variables: a
 * login-progress Boolean, next and language click listeners, and a LoginRegister item. The setters
 * are left to a subclass that applies them to the views. The static methods inflate the
 * intro_register layout or bind an existing view and return the result typed as this class.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.LoginRegister;

public abstract class IntroRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNumber;

  @Bindable
  protected Boolean mLoginProgress;

  @Bindable
  protected View.OnClickListener mNextClick;

  @Bindable
  protected View.OnClickListener mLangClick;

  @Bindable
  protected LoginRegister mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. etPhoneNumber comes
   * from the subclass's bindings array.
   */
  protected IntroRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
  }

  public abstract void setLoginProgress(@Nullable Boolean loginProgress);

  @Nullable
  public Boolean getLoginProgress() {
    return mLoginProgress;
  }

  public abstract void setNextClick(@Nullable View.OnClickListener nextClick);

  @Nullable
  public View.OnClickListener getNextClick() {
    return mNextClick;
  }

  public abstract void setLangClick(@Nullable View.OnClickListener langClick);

  @Nullable
  public View.OnClickListener getLangClick() {
    return mLangClick;
  }

  public abstract void setItem(@Nullable LoginRegister item);

  @Nullable
  public LoginRegister getItem() {
    return mItem;
  }

  @NonNull
  public static IntroRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroRegisterBinding>inflateInternal(inflater, R.layout.intro_register, root, attachToRoot, component);
  }

  @NonNull
  public static IntroRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<IntroRegisterBinding>inflateInternal(inflater, R.layout.intro_register, null, false, component);
  }

  public static IntroRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from intro_register.
    return (IntroRegisterBinding)bind(component, view, R.layout.intro_register);
  }
}

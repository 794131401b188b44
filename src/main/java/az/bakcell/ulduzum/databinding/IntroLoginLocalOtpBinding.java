/*
 * Declares the OTP login screen's bound views (logo and phone field) and its bindable variables:
 * three click listeners and a LoginLocal item. The setters are left to a subclass that updates the
 * views. The static methods inflate the intro_login_local_otp layout or bind an existing view and
 * return the result typed as this class.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.LoginLocal;

public abstract class IntroLoginLocalOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText tvPhoneNumber;

  @Bindable
  protected View.OnClickListener mLangClick;

  @Bindable
  protected View.OnClickListener mNextClick;

  @Bindable
  protected View.OnClickListener mMnpClick;

  @Bindable
  protected LoginLocal mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views come
   * from the subclass's bindings array.
   */
  protected IntroLoginLocalOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImageView, EditText tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setLangClick(@Nullable View.OnClickListener langClick);

  @Nullable
  public View.OnClickListener getLangClick() {
    return mLangClick;
  }

  public abstract void setNextClick(@Nullable View.OnClickListener nextClick);

  @Nullable
  public View.OnClickListener getNextClick() {
    return mNextClick;
  }

  public abstract void setMnpClick(@Nullable View.OnClickListener mnpClick);

  @Nullable
  public View.OnClickListener getMnpClick() {
    return mMnpClick;
  }

  public abstract void setItem(@Nullable LoginLocal item);

  @Nullable
  public LoginLocal getItem() {
    return mItem;
  }

  @NonNull
  public static IntroLoginLocalOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroLoginLocalOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated views are added to root.
    return ViewDataBinding.<IntroLoginLocalOtpBinding>inflateInternal(inflater, R.layout.intro_login_local_otp, root, attachToRoot, component);
  }

  @NonNull
  public static IntroLoginLocalOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroLoginLocalOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<IntroLoginLocalOtpBinding>inflateInternal(inflater, R.layout.intro_login_local_otp, null, false, component);
  }

  public static IntroLoginLocalOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroLoginLocalOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from intro_login_local_otp.
    return (IntroLoginLocalOtpBinding)bind(component, view, R.layout.intro_login_local_otp);
  }
}

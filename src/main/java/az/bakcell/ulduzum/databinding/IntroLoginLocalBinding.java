/*
 * Declares the binding type for the intro_login_local layout: three views with ids, five bindable
 * variables read through getters, and static methods that inflate the layout or bind a view that
 * is already inflated. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views. The constructor only stores the views and passes the observable-slot count up
 * to ViewDataBinding.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.LoginLocal;

public abstract class IntroLoginLocalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView tvLoginBacksell;

  @NonNull
  public final EditText tvPhoneNumber;

  @Bindable
  protected View.OnClickListener mLangClick;

  @Bindable
  protected View.OnClickListener mNextClick;

  @Bindable
  protected View.OnClickListener mLoginClick;

  @Bindable
  protected View.OnClickListener mOtherClick;

  /**
   * The LoginLocal model from which the concrete binding reads the phone number and its empty
   * state.
   */
  @Bindable
  protected LoginLocal mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable slots the subclass
   * may register.
   */
  protected IntroLoginLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImageView, TextView tvLoginBacksell, EditText tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.tvLoginBacksell = tvLoginBacksell;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public View.OnClickListener getLangClick() {
    return mLangClick;
  }

  public View.OnClickListener getNextClick() {
    return mNextClick;
  }

  public View.OnClickListener getLoginClick() {
    return mLoginClick;
  }

  public View.OnClickListener getOtherClick() {
    return mOtherClick;
  }

  public LoginLocal getItem() {
    return mItem;
  }

  public abstract void setLangClick(@Nullable View.OnClickListener langClick);

  public abstract void setNextClick(@Nullable View.OnClickListener nextClick);

  public abstract void setLoginClick(@Nullable View.OnClickListener loginClick);

  public abstract void setOtherClick(@Nullable View.OnClickListener otherClick);

  public abstract void setItem(@Nullable LoginLocal item);

  /**
   * Uses the default component from DataBindingUtil. As with LayoutInflater, attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static IntroLoginLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLoginLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout resource intro_login_local and casts the binding that inflateInternal
    // returns for it.
    return (IntroLoginLocalBinding) ViewDataBinding.<IntroLoginLocalBinding>inflateInternal(inflater, R.layout.intro_login_local, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntroLoginLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLoginLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated view is left detached.
    return (IntroLoginLocalBinding) ViewDataBinding.<IntroLoginLocalBinding>inflateInternal(inflater, R.layout.intro_login_local, null, false, bindingComponent);
  }

  @NonNull
  public static IntroLoginLocalBinding bind(@NonNull View view) {
    // Binds a view already inflated from intro_login_local, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLoginLocalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IntroLoginLocalBinding) bind(bindingComponent, view, R.layout.intro_login_local);
  }
}

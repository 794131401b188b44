/*
 * Declares the binding type for the intro_login_local_code layout: the tvResent text view, four
 * bindable variables read through getters, and static methods that inflate the layout or bind an
 * existing view. The setters are abstract and are left to a concrete subclass. The constructor
 * only keeps the view and passes the observable-slot count to ViewDataBinding.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.LoginLocalCode;

public abstract class IntroLoginLocalCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResent;

  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected View.OnClickListener mLangClick;

  @Bindable
  protected View.OnClickListener mNextClick;

  @Bindable
  protected LoginLocalCode mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable slots a subclass
   * may register.
   */
  protected IntroLoginLocalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResent = tvResent;
  }

  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  public View.OnClickListener getLangClick() {
    return mLangClick;
  }

  public View.OnClickListener getNextClick() {
    return mNextClick;
  }

  public LoginLocalCode getItem() {
    return mItem;
  }

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  public abstract void setLangClick(@Nullable View.OnClickListener langClick);

  public abstract void setNextClick(@Nullable View.OnClickListener nextClick);

  public abstract void setItem(@Nullable LoginLocalCode item);

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static IntroLoginLocalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLoginLocalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout resource intro_login_local_code and casts the binding that
    // inflateInternal returns.
    return (IntroLoginLocalCodeBinding) ViewDataBinding.<IntroLoginLocalCodeBinding>inflateInternal(inflater, R.layout.intro_login_local_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntroLoginLocalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLoginLocalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated view is left detached.
    return (IntroLoginLocalCodeBinding) ViewDataBinding.<IntroLoginLocalCodeBinding>inflateInternal(inflater, R.layout.intro_login_local_code, null, false, bindingComponent);
  }

  @NonNull
  public static IntroLoginLocalCodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from intro_login_local_code, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLoginLocalCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (IntroLoginLocalCodeBinding) bind(bindingComponent, view, R.layout.intro_login_local_code);
  }
}

/*
 * Holds the views and bindable variables of the intro_login2 layout. The phone edit text, logo
 * image and two text views are exposed as fields. A language click listener, a go-to-app click
 * listener, a login progress flag and a VMIntroLogin view model are kept as variables the layout
 * reads. Getters return whatever was last stored, and setters are abstract, leaving a subclass to
 * record the change and schedule a rebind. The static inflate and bind overloads build or attach
 * an instance for the intro_login2 layout id, using the default binding component when none is
 * given.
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
import az.bakcell.ulduzum.m_intro.view_model.VMIntroLogin;

public abstract class IntroLogin2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLoginBacksell;

  @Bindable
  protected View.OnClickListener mLangClick;

  @Bindable
  protected View.OnClickListener mGoToAppClick;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. getLoginProgress returns
   * it unchanged.
   */
  @Bindable
  protected Boolean mLoginProgress;

  @Bindable
  protected VMIntroLogin mViewModel;

  /**
   * Subclasses supply the four views found in the inflated hierarchy in this parameter order, plus
   * the count of observable slots to track.
   */
  protected IntroLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNumber, ImageView logoImageView, TextView tvForgot,
      TextView tvLoginBacksell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.logoImageView = logoImageView;
    this.tvForgot = tvForgot;
    this.tvLoginBacksell = tvLoginBacksell;
  }

  @Nullable
  public View.OnClickListener getLangClick() {
    return mLangClick;
  }

  @Nullable
  public View.OnClickListener getGoToAppClick() {
    return mGoToAppClick;
  }

  @Nullable
  public Boolean getLoginProgress() {
    return mLoginProgress;
  }

  @Nullable
  public VMIntroLogin getViewModel() {
    return mViewModel;
  }

  public abstract void setLangClick(@Nullable View.OnClickListener langClick);

  public abstract void setGoToAppClick(@Nullable View.OnClickListener goToAppClick);

  /**
   * Because the parameter is boxed and nullable, a caller can clear the progress state by passing
   * null instead of false.
   */
  public abstract void setLoginProgress(@Nullable Boolean loginProgress);

  public abstract void setViewModel(@Nullable VMIntroLogin viewModel);

  @NonNull
  public static IntroLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload only adds the default component. The deprecated four-argument form below does
    // the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent during inflation. With false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<IntroLogin2Binding>inflateInternal(inflater, R.layout.intro_login2, parent, attachToParent, component);
  }

  @NonNull
  public static IntroLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root comes back detached, and the
    // caller adds it to a container.
    return ViewDataBinding.<IntroLogin2Binding>inflateInternal(inflater, R.layout.intro_login2, null, false, component);
  }

  public static IntroLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from intro_login2. The cast relies on the view
    // really coming from that layout.
    return (IntroLogin2Binding)bind(component, view, R.layout.intro_login2);
  }
}

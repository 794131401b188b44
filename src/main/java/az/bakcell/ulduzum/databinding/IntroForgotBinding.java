/*
 * Holds the views and bindable variables of the intro_forgot layout. The logo image and
 * phone-number edit text are exposed as fields. A language click listener, a send click listener
 * and a LoginLocal item are kept as variables the layout reads. Getters return the stored values,
 * and setters are abstract so the subclass can record a change and schedule a rebind. The static
 * inflate and bind overloads build or attach an instance for the intro_forgot layout id, using the
 * default binding component when none is passed.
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

public abstract class IntroForgotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText tvPhoneNumber;

  @Bindable
  protected View.OnClickListener mLangClick;

  @Bindable
  protected View.OnClickListener mSendClick;

  @Bindable
  protected LoginLocal mItem;

  /**
   * The local field count sizes the slots for observable objects the subclass watches. The two
   * views are the ones found in the inflated hierarchy.
   */
  protected IntroForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImageView, EditText tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Nullable
  public View.OnClickListener getLangClick() {
    return mLangClick;
  }

  @Nullable
  public View.OnClickListener getSendClick() {
    return mSendClick;
  }

  @Nullable
  public LoginLocal getItem() {
    return mItem;
  }

  public abstract void setLangClick(@Nullable View.OnClickListener langClick);

  public abstract void setSendClick(@Nullable View.OnClickListener sendClick);

  /**
   * Besides storing the item, the implementation starts observing it, so later property changes
   * inside the item refresh the views.
   */
  public abstract void setItem(@Nullable LoginLocal item);

  @NonNull
  public static IntroForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent during inflation. With false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<IntroForgotBinding>inflateInternal(inflater, R.layout.intro_forgot, parent, attachToParent, component);
  }

  @NonNull
  public static IntroForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached, and the caller must place it in a
    // container.
    return ViewDataBinding.<IntroForgotBinding>inflateInternal(inflater, R.layout.intro_forgot, null, false, component);
  }

  public static IntroForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from intro_forgot. The cast relies on the view
    // really coming from that layout.
    return (IntroForgotBinding)bind(component, view, R.layout.intro_forgot);
  }
}

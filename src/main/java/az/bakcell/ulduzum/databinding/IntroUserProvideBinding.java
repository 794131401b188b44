/*
 * Declares the abstract binding for the intro_user_provide layout. It holds final references to
 * the layout's named views and protected bindable slots for two click listeners and a UserProvide
 * item, and exposes getters for them. The setters are left to a generated subclass. The static
 * inflate and bind factories go through ViewDataBinding with this layout's resource id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.UserProvide;

@SuppressWarnings("all")
public abstract class IntroUserProvideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final CardView credentialView;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView descLabel2;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final EditText inviteCodeFld;

  @NonNull
  public final CardView inviteCodeView;

  @NonNull
  public final ImageView loginNextImg;

  @NonNull
  public final CardView loginNextView;

  /**
   * Bindable slots read by the getters; only the subclass setters assign them.
   */
  @Bindable
  protected View.OnClickListener mGoAppClick;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected UserProvide mItem;

  /**
   * The views are supplied already found and cast by the subclass. _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected IntroUserProvideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout centerLayout, CardView credentialView, TextView descLabel,
      TextView descLabel2, EditText etBirthday, EditText etCity, EditText etEmail, EditText etName,
      EditText etSurname, Spinner gender, TextView infoTitle, EditText inviteCodeFld,
      CardView inviteCodeView, ImageView loginNextImg, CardView loginNextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.credentialView = credentialView;
    this.descLabel = descLabel;
    this.descLabel2 = descLabel2;
    this.etBirthday = etBirthday;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etSurname = etSurname;
    this.gender = gender;
    this.infoTitle = infoTitle;
    this.inviteCodeFld = inviteCodeFld;
    this.inviteCodeView = inviteCodeView;
    this.loginNextImg = loginNextImg;
    this.loginNextView = loginNextView;
  }

  public View.OnClickListener getGoAppClick() {
    return mGoAppClick;
  }

  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public UserProvide getItem() {
    return mItem;
  }

  /**
   * The subclass implementation is expected to store the listener and schedule a rebind.
   */
  public abstract void setGoAppClick(View.OnClickListener goAppClick);

  public abstract void setOnBackClick(View.OnClickListener onBackClick);

  public abstract void setItem(UserProvide item);

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static IntroUserProvideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroUserProvideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.intro_user_provide and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<IntroUserProvideBinding>inflateInternal(inflater, R.layout.intro_user_provide, root, attachToRoot, component);
  }

  public static IntroUserProvideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroUserProvideBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view has no layout parameters from a container.
    return ViewDataBinding.<IntroUserProvideBinding>inflateInternal(inflater, R.layout.intro_user_provide, null, false, component);
  }

  /**
   * Binds to an already-inflated view of this layout using the default component.
   */
  public static IntroUserProvideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroUserProvideBinding bind(View view, Object component) {
    // The cast holds only if view was inflated from intro_user_provide.
    return (IntroUserProvideBinding)bind(component, view, R.layout.intro_user_provide);
  }
}

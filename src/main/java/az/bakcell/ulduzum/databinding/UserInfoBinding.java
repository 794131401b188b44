/*
 * Defines the typed holder for the user_info layout: final references to five edit fields, a
 * gender spinner and three error labels, plus three bindable values, which are a back-click
 * listener, a save-click listener and a UserProvide item. The setters are abstract, so a subclass
 * stores each value and schedules the view update, while the getters only return the stored
 * fields. Each static factory ends in ViewDataBinding inflation or binding of R.layout.user_info,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.UserProvide;

public abstract class UserInfoBinding extends ViewDataBinding {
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
    public final TextView tvEmailError;
    @NonNull
    public final TextView tvNameError;
    @NonNull
    public final TextView tvSurnameError;
    @Bindable
    protected View.OnClickListener mOnBackClick;
    @Bindable
    protected View.OnClickListener mOnSaveClick;
    @Bindable
    protected UserProvide mItem;

    /**
     * Takes views already located by the subclass and stores them; _localFieldCount tells the base
     * class how many observable slots the subclass will register.
     */
    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText etBirthday, EditText etCity, EditText etEmail,
                              EditText etName, EditText etSurname, Spinner gender,
                              TextView tvEmailError, TextView tvNameError, TextView tvSurnameError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBirthday = etBirthday;
        this.etCity = etCity;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etSurname = etSurname;
        this.gender = gender;
        this.tvEmailError = tvEmailError;
        this.tvNameError = tvNameError;
        this.tvSurnameError = tvSurnameError;
    }

    /**
     * Implementations store the listener in mOnBackClick, which getOnBackClick returns.
     */
    public abstract void setOnBackClick(View.OnClickListener item);

    public abstract void setOnSaveClick(View.OnClickListener item);

    public View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }

    public View.OnClickListener getOnSaveClick() {
        return mOnSaveClick;
    }

    /**
     * Implementations store the item in mItem and observe it, so getItem returns the last value
     * passed here.
     */
    public abstract void setItem(UserProvide item);

    public UserProvide getItem() {
        return mItem;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                          boolean attachToViewGroupRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.user_info into viewGroup, attaching it only when
        // attachToViewGroupRoot is true, and returns the binding created for it.
        return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.user_info, viewGroup,
                attachToViewGroupRoot, component);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.user_info, null, false,
                component);
    }

    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view inflated from R.layout.user_info; the cast relies on that
        // layout id.
        return (UserInfoBinding) bind(component, view, R.layout.user_info);
    }

}

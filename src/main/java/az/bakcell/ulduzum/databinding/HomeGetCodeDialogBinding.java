/*
 * Declares the binding for the home_get_code_dialog layout (R.layout.home_get_code_dialog). The
 * binding exposes no views and holds two click listeners. Static inflate and bind methods obtain
 * an instance from the Android data binding library using that layout id. The subclass implements
 * the setters and applies the listeners on rebind, while the getters only return what was last
 * set.
 */
package az.bakcell.ulduzum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.R;

/**
 * Abstract so that the setters, which also mark which listener changed, are implemented in the
 * subclass.
 */
public abstract class HomeGetCodeDialogBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mButtonCancel;
    @Bindable
    protected View.OnClickListener mButtonContinue;

    /**
     * Only forwards to ViewDataBinding, since this layout has no public views to assign.
     */
    protected HomeGetCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setButtonCancel(@Nullable View.OnClickListener buttonCancel);

    @Nullable
    public View.OnClickListener getButtonCancel() {
        return mButtonCancel;
    }

    public abstract void setButtonContinue(@Nullable View.OnClickListener buttonContinue);

    @Nullable
    public View.OnClickListener getButtonContinue() {
        return mButtonContinue;
    }

    /**
     * With attachToRoot true the inflated dialog layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static HomeGetCodeDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeGetCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeGetCodeDialogBinding>inflateInternal(inflater, R.layout.home_get_code_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so attaching the returned root view is left to the caller.
     */
    @NonNull
    public static HomeGetCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeGetCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeGetCodeDialogBinding>inflateInternal(inflater, R.layout.home_get_code_dialog, null, false, component);
    }

    /**
     * The view must be the root of an inflated home_get_code_dialog layout, because the result of
     * bind is cast to HomeGetCodeDialogBinding.
     */
    public static HomeGetCodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeGetCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeGetCodeDialogBinding)bind(component, view, R.layout.home_get_code_dialog);
    }
}

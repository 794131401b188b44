/*
 * Base type for the redemtion_rate layout binding. It exposes the tvMessage view and two bindable
 * click listeners, ButtonCancel and ButtonContinue, whose setters a subclass provides. Its static
 * inflate and bind helpers hand R.layout.redemtion_rate to the library.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RedemtionRateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMessage;
    @Bindable
    protected android.view.View.OnClickListener mButtonCancel;
    @Bindable
    protected android.view.View.OnClickListener mButtonContinue;

    protected RedemtionRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvMessage is assigned once here and never reassigned.
        this.tvMessage = tvMessage;
    }
    public abstract void setButtonCancel(@Nullable android.view.View.OnClickListener ButtonCancel);
    @Nullable
    public android.view.View.OnClickListener getButtonCancel() {
        // Returns the listener stored last, or null if none was set.
        return mButtonCancel;
    }
    public abstract void setButtonContinue(@Nullable android.view.View.OnClickListener ButtonContinue);
    @Nullable
    public android.view.View.OnClickListener getButtonContinue() {
        return mButtonContinue;
    }

    @NonNull
    public static RedemtionRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RedemtionRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and attachToRoot decides whether the inflated
        // view is added to it.
        return ViewDataBinding.<RedemtionRateBinding>inflateInternal(inflater, az.bakcell.ulduzum.R.layout.redemtion_rate, root, attachToRoot, component);
    }
    @NonNull
    public static RedemtionRateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RedemtionRateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that is not attached to any parent.
        return ViewDataBinding.<RedemtionRateBinding>inflateInternal(inflater, az.bakcell.ulduzum.R.layout.redemtion_rate, null, false, component);
    }
    public static RedemtionRateBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component. The deprecated overload accepts any component
        // object.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RedemtionRateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id R.layout.redemtion_rate tells the library which binding to build for the
        // view before the cast.
        return (RedemtionRateBinding)bind(component, view, az.bakcell.ulduzum.R.layout.redemtion_rate);
    }
}

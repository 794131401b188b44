/*
 * Declares the binding for R.layout.spinner_dialog. It holds one bindable click listener,
 * buttonOk, in a protected field and exposes the message TextView. setButtonOk is abstract, so a
 * subclass stores the listener and applies it to the layout, while getButtonOk only returns the
 * field. The static inflate and bind methods create or attach a binding for the layout, using
 * DataBindingUtil's default component when none is given.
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

public abstract class SpinnerDialogBinding extends ViewDataBinding {

    /**
     * Nullable. It holds whatever the most recent setButtonOk call stored.
     */
    @Bindable
    protected View.OnClickListener mButtonOk;

    /**
     * Supplied by the subclass through the protected constructor.
     */
    @NonNull
    public final TextView tvMessage;

    protected SpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    /**
     * An implementation must assign mButtonOk, since getButtonOk reads only that field.
     */
    public abstract void setButtonOk(@Nullable View.OnClickListener buttonOk);

    @Nullable
    public View.OnClickListener getButtonOk() {
        return mButtonOk;
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.spinner_dialog under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<SpinnerDialogBinding>inflateInternal(inflater, R.layout.spinner_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attachment, so the caller places the root view, for example as
        // dialog content.
        return ViewDataBinding.<SpinnerDialogBinding>inflateInternal(inflater, R.layout.spinner_dialog, null, false, component);
    }

    public static SpinnerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from R.layout.spinner_dialog. The cast relies on that
        // layout key.
        return (SpinnerDialogBinding)bind(component, view, R.layout.spinner_dialog);
    }
}

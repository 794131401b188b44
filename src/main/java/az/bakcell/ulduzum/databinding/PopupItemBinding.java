/*
 * Base type for the popup_item layout binding. It holds the ivImage view and a bindable
 * PopupResult, and leaves setItem to a subclass. Its static inflate and bind helpers all pass
 * R.layout.popup_item on to the library's inflateInternal or bind.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;
    @Bindable
    protected az.bakcell.ulduzum.models.popup.PopupResult mItem;

    protected PopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
    ) {
        // _localFieldCount goes straight to the library base, which sizes its tracking of
        // observable fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    public abstract void setItem(@Nullable az.bakcell.ulduzum.models.popup.PopupResult Item);
    @Nullable
    public az.bakcell.ulduzum.models.popup.PopupResult getItem() {
        return mItem;
    }

    @NonNull
    public static PopupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component; the
        // deprecated ones take any component object directly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupItemBinding>inflateInternal(inflater, az.bakcell.ulduzum.R.layout.popup_item, root, attachToRoot, component);
    }
    @NonNull
    public static PopupItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that is not attached to any parent.
        return ViewDataBinding.<PopupItemBinding>inflateInternal(inflater, az.bakcell.ulduzum.R.layout.popup_item, null, false, component);
    }
    public static PopupItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id popup_item tells the library which binding to build for the given view
        // before the cast.
        return (PopupItemBinding)bind(component, view, az.bakcell.ulduzum.R.layout.popup_item);
    }
}

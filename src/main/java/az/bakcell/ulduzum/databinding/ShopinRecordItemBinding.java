/*
 * Declares the binding for one row of R.layout.shopin_record_item. It holds a single bindable
 * ShopingRecord item in a protected field and exposes a bottom-line View. setItem is abstract: a
 * subclass stores the record and copies its values into the row's views, while getItem only
 * returns the stored field. The static inflate and bind methods create or attach a binding for the
 * layout, with DataBindingUtil's default component used when none is given.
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
import az.bakcell.ulduzum.m_profile.repository.ShopingRecord;

public abstract class ShopinRecordItemBinding extends ViewDataBinding {

    /**
     * Nullable. The implementing class treats null as an empty record with the header hidden.
     */
    @Bindable
    protected ShopingRecord mItem;

    /**
     * Supplied by the subclass from slot 7 of its bindings array.
     */
    @NonNull
    public final View vBottomLine;

    protected ShopinRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View vBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBottomLine = vBottomLine;
    }

    /**
     * An implementation must assign mItem, because getItem returns only that field.
     */
    public abstract void setItem(@Nullable ShopingRecord item);

    @Nullable
    public ShopingRecord getItem() {
        return mItem;
    }

    @NonNull
    public static ShopinRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopinRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, as is usual for list rows, root is passed without the row
        // being added to it.
        return ViewDataBinding.<ShopinRecordItemBinding>inflateInternal(inflater, R.layout.shopin_record_item, root, attachToRoot, component);
    }

    @NonNull
    public static ShopinRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopinRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This overload inflates with no parent and no attachment.
        return ViewDataBinding.<ShopinRecordItemBinding>inflateInternal(inflater, R.layout.shopin_record_item, null, false, component);
    }

    public static ShopinRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopinRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from R.layout.shopin_record_item. The cast relies on
        // that layout key.
        return (ShopinRecordItemBinding)bind(component, view, R.layout.shopin_record_item);
    }
}

/*
 * Declares the screen binding for R.layout.shopin_record. It holds three bindable values: a
 * nullable progress flag and back and calendar click listeners. It also exposes a RecyclerView and
 * a message TextView. The setters are abstract. A subclass stores each value in its protected
 * field, marks it for rebinding and pushes it to the views, while the getters here only read those
 * fields back. The static inflate and bind methods create or attach a binding for the layout. The
 * overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.R;

public abstract class ShopinRecordBinding extends ViewDataBinding {

    /**
     * Boxed and nullable. The implementing class unboxes null as false, which hides the progress
     * bar.
     */
    @Bindable
    protected Boolean mProgress;

    @Bindable
    protected View.OnClickListener mOnBackClick;

    @Bindable
    protected View.OnClickListener mOnCalendarClick;

    /**
     * Supplied by the subclass from the bindings array. Filling it with items is up to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvMessage;

    protected ShopinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvMessage = tvMessage;
    }

    /**
     * An implementation must store into mProgress, because getProgress returns that field and
     * nothing else.
     */
    public abstract void setProgress(@Nullable Boolean progress);

    @Nullable
    public Boolean getProgress() {
        return mProgress;
    }

    /**
     * The listener is stored in mOnBackClick and read back by getOnBackClick.
     */
    public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

    @Nullable
    public View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }

    /**
     * The listener is stored in mOnCalendarClick and read back by getOnCalendarClick.
     */
    public abstract void setOnCalendarClick(@Nullable View.OnClickListener onCalendarClick);

    @Nullable
    public View.OnClickListener getOnCalendarClick() {
        return mOnCalendarClick;
    }

    @NonNull
    public static ShopinRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopinRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.shopin_record under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ShopinRecordBinding>inflateInternal(inflater, R.layout.shopin_record, root, attachToRoot, component);
    }

    @NonNull
    public static ShopinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopinRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and there is no attachment, so the caller places the root view
        // itself.
        return ViewDataBinding.<ShopinRecordBinding>inflateInternal(inflater, R.layout.shopin_record, null, false, component);
    }

    public static ShopinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopinRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from R.layout.shopin_record. The cast relies on that
        // layout key.
        return (ShopinRecordBinding)bind(component, view, R.layout.shopin_record);
    }
}

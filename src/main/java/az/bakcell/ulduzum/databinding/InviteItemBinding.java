/*
 * Declares the row binding for one invite list entry, holding the bound InviteItem and the factory
 * methods for R.layout.invite_item. The subclass implements setItem and decides how the item
 * reaches the views. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import az.bakcell.ulduzum.m_invite.repository.InviteItem;

public abstract class InviteItemBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setItem; getItem returns it as is, and it is null until an
     * item has been set.
     */
    @Bindable
    protected InviteItem mItem;
    protected InviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable InviteItem Item);
    @Nullable
    public InviteItem getItem() {
        return mItem;
    }
    @NonNull
    public static InviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with the row layout; with attachToRoot false
        // the caller adds the row to a parent itself.
        return ViewDataBinding.<InviteItemBinding>inflateInternal(inflater, R.layout.invite_item, root, attachToRoot, component);
    }
    @NonNull
    public static InviteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InviteItemBinding>inflateInternal(inflater, R.layout.invite_item, null, false, component);
    }
    public static InviteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InviteItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated invite_item view; the cast relies on that layout producing an
        // InviteItemBinding.
        return (InviteItemBinding)bind(component, view, R.layout.invite_item);
    }
}

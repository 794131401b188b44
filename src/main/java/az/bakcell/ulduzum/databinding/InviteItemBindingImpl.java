/*
 * Shows one InviteItem's name and total in the two TextViews of a row layout. setItem stores the
 * item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes those bits and,
 * if either is set, writes both strings. Nothing inside the item is observed, so a change to name
 * or total on an item that is already bound appears only after setItem or invalidateAll is called
 * again.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.m_invite.repository.InviteItem;

public class InviteItemBindingImpl extends InviteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds the three views only through their binding tags,
        // in slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;
    public InviteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InviteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the item is a plain object and is not registered for change callbacks.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; together with the item bit 0x1 it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InviteItem) variable);
        }
        else {
            // Any id other than BR.item is rejected with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InviteItem Item) {
        // Unlike an observable model, the item is only stored here and a rebind is requested, with
        // no updateRegistration call, so later edits to its fields are not tracked.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InviteItem item = mItem;
        String itemName = null;
        String itemTotal = null;

        // With a null item both strings stay null, so setText clears both TextViews rather than
        // keeping an earlier row's text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemName = item.name;
            itemTotal = item.total;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets the name and mboundView2 the total; both are written together
            // because one bit covers the whole item.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemTotal);
        }
    }
}

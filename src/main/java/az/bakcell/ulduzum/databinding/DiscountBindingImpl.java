/*
 * Concrete discount binding that attaches the join-group listener to a TextView under a
 * LinearLayout root and hands the tab and pager views to the base class. setJoinGroupClick marks
 * bit 0x1 and invalidateAll marks bit 0x2, each followed by a rebind request. executeBindings
 * copies and clears the flags under the object lock and sets the listener when either bit is set.
 * No observable fields are tracked, so onFieldChange never requests work.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

/**
 * The join-group button is mboundView1.
 */
public class DiscountBindingImpl extends DiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        // tab_layout and view_page have no binding expressions, so they are looked up by id into
        // slots 2 and 3.
        sViewsWithIds.put(R.id.view_page, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs, attaching null when no listener has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false; a non-null value that is not an OnClickListener throws
        // ClassCastException.
        if (BR.joinGroupClick == variableId) {
            setJoinGroupClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJoinGroupClick(@Nullable android.view.View.OnClickListener joinGroupClick) {
        this.mJoinGroupClick = joinGroupClick;
        synchronized(this) {
            // Locked because executeBindings reads and resets the field under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.joinGroupClick);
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
        android.view.View.OnClickListener joinGroupClick = mJoinGroupClick;

        // Example: setJoinGroupClick gives 0x1, and 0x1 & 0x3 = 1, so the listener is set; a later
        // invalidateAll gives 0x2 and sets it again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(joinGroupClick);
        }
    }
    // dirty flags: 0x1 joinGroupClick, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

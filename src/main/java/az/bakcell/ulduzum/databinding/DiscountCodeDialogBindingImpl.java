/*
 * Concrete dialog binding that attaches two click listeners to TextViews under a CardView root and
 * passes the code TextView to the base class. setCancelClick marks bit 0x1, setContinueClick marks
 * 0x2 and invalidateAll marks 0x4, each followed by a rebind request. executeBindings copies and
 * clears the flags under the object lock, then sets each listener only when its own bit or 0x4 is
 * set, so changing one listener leaves the other untouched.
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
 * Cancel is mboundView1, continue is mboundView2.
 */
public class DiscountCodeDialogBindingImpl extends DiscountCodeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_code has no binding expression, so it is found by id into slot 3, after the bound
        // views in slots 0 to 2.
        sViewsWithIds.put(R.id.tv_code, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DiscountCodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscountCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The initial 0x4 makes the first pass attach both listeners, using null for any that is
        // unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids are checked in turn and an unknown id returns false; a non-null value of the wrong
        // type throws ClassCastException.
        if (BR.cancelClick == variableId) {
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.continueClick == variableId) {
            setContinueClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelClick(@Nullable android.view.View.OnClickListener cancelClick) {
        this.mCancelClick = cancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelClick);
        super.requestRebind();
    }
    public void setContinueClick(@Nullable android.view.View.OnClickListener continueClick) {
        this.mContinueClick = continueClick;
        synchronized(this) {
            // Locked because executeBindings reads and resets the same flags under this lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.continueClick);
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
        android.view.View.OnClickListener cancelClick = mCancelClick;
        android.view.View.OnClickListener continueClick = mContinueClick;

        // Mask 0x5 means cancel or full refresh. Example: if only setContinueClick ran, the flags
        // are 0x2, and 0x2 & 0x5 = 0, so cancel is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(cancelClick);
        }

        // Mask 0x6 means continue or full refresh; after invalidateAll, 0x4 & 0x6 = 4, so continue
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(continueClick);
        }
    }
    // dirty flags: 0x1 cancelClick, 0x2 continueClick, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Applies the get-code dialog's two click listeners to its cancel and continue texts. Each setter
 * stores its listener, sets bit 0x1 or 0x2 in mDirtyFlags, notifies and requests a rebind.
 * executeBindings then takes and clears the bits and sets only the listeners whose bits are on.
 * Bit 0x4 means a full refresh and is included in both checks, so invalidateAll reapplies both
 * listeners.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;

public class HomeGetCodeDialogBindingImpl extends HomeGetCodeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id here; mapBindings fills all three slots from the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final android.widget.TextView tvCancel;
    @NonNull
    private final android.widget.TextView tvContinue;

    public HomeGetCodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the CardView root, 1 the cancel text and 2 the
        // continue text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeGetCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvContinue = (android.widget.TextView) bindings[2];
        this.tvContinue.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies both listeners even if they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x4, which both checks in
                // executeBindings include.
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
        if (BR.buttonCancel == variableId) {
            setButtonCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonContinue == variableId) {
            setButtonContinue((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonCancel(@Nullable android.view.View.OnClickListener ButtonCancel) {
        this.mButtonCancel = ButtonCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonCancel);
        super.requestRebind();
    }
    public void setButtonContinue(@Nullable android.view.View.OnClickListener ButtonContinue) {
        this.mButtonContinue = ButtonContinue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonContinue);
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
            // The bits are read and cleared under one lock, so a setter that runs after this point
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonCancel = mButtonCancel;
        android.view.View.OnClickListener buttonContinue = mButtonContinue;

        // 0x5 is the cancel bit 0x1 or full refresh 0x4. Example: after setButtonContinue alone
        // the bits are 0x2, so only tvContinue gets a new listener and tvCancel keeps its current
        // one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvCancel.setOnClickListener(buttonCancel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvContinue.setOnClickListener(buttonContinue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonCancel
        flag 1 (0x2L): buttonContinue
    flag mapping end*/
}

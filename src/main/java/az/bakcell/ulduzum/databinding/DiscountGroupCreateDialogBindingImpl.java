/*
 * Concrete binding for the create-group confirmation: it stores the two listeners, records which
 * changed in a dirty bit mask, and applies them to the two text views on the next rebind. A setter
 * writes the field, ORs in its bit under the instance lock, notifies observers and requests a
 * rebind. executeBindings later swaps the mask to zero under the same lock and sets a listener
 * only on views whose own bit or the full-rebind bit is present. The constructor maps three views
 * and calls invalidateAll, so the first pass applies both listeners, null ones included.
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
public class DiscountGroupCreateDialogBindingImpl extends DiscountGroupCreateDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty: no view here is looked up by id, so views reach the bindings array only
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DiscountGroupCreateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns 3 slots indexed by binding tag: 0 the
        // card root, 1 the cancel text, 2 the continue text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscountGroupCreateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 0 local fields because no observable object is watched, only plain
        // setter variables.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once each view is captured, so they no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds it.
        setRootTag(root);
        // Marks everything dirty, so both listeners are applied on the first pass even if neither
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it replaces the mask rather than ORing into it,
                // because it already passes both the 0x5 and the 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 right after construction, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; ids this layout does not declare return false, and a
        // value of the wrong type throws ClassCastException.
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

    public void setButtonCancel(@Nullable android.view.View.OnClickListener buttonCancel) {
        this.mButtonCancel = buttonCancel;
        // This lock pairs with the one in executeBindings, so a bit set while a rebind is reading
        // the mask is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of buttonCancel hear of the change now; the view itself is updated only when
        // the scheduled rebind runs.
        notifyPropertyChanged(BR.buttonCancel);
        super.requestRebind();
    }
    public void setButtonContinue(@Nullable android.view.View.OnClickListener buttonContinue) {
        this.mButtonContinue = buttonContinue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonContinue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step: bits that setters set after this point lead to a new
        // rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonCancel = mButtonCancel;
        android.view.View.OnClickListener buttonContinue = mButtonContinue;

        // Mask 0x5 is the cancel bit plus the full bit. For example, after setButtonCancel alone
        // the mask is 0x1; 0x1 & 0x5 = 1 sets cancel, while 0x1 & 0x6 = 0 skips continue.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(buttonCancel);
        }

        // Mask 0x6 is the continue bit plus the full bit. After invalidateAll the mask is 0x4, and
        // both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so both views get their listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(buttonContinue);
        }
    }
    // dirty flags: 0x1 buttonCancel, 0x2 buttonContinue, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

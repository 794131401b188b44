/*
 * Binds the faq screen's progress flag to the visibility of its progress bar and passes the
 * recycler view, found by id, to the superclass. setProgress stores the value, sets its dirty bit
 * under the instance lock, notifies BR.progress observers and requests a rebind. executeBindings
 * snapshots and clears the mask, converts the flag to VISIBLE or GONE, and applies it. The
 * constructor calls invalidateAll, so the first pass runs even if setProgress is never called.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

/**
 * Shows the progress bar while progress is true. Dirty bits: 0x1 progress, 0x2 full rebind.
 */
public class FaqBindingImpl extends FaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id and no expression, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    // state
    private long mDirtyFlags = -1L;

    public FaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root linear layout, 1 the progress bar, 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a RecyclerView, or the cast throws.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the bound views are cleared once those views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // If progress is never set, the first pass hides the bar: null unboxes to false, which
        // gives GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because the full bit alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but executeBindings has not yet cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.progress: a value that is not a Boolean throws ClassCastException, and
        // other ids return false.
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        // Shares the instance lock with executeBindings, so a pass that is already taking the mask
        // does not wipe this bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now; the bar's visibility changes only when the scheduled
        // pass runs.
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomic read-and-clear: later setter calls set bits on an empty mask and schedule their
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        // This stays 0, which equals View.VISIBLE, only on paths where the later 0x3 test also
        // fails, so the default value is never applied.
        int progressViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false. Example: progress TRUE with a mask of 0x1 gives
        // VISIBLE, and progress null after invalidateAll, mask 0x2, gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read progress ? View.VISIBLE : View.GONE
                progressViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(progress)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike INVISIBLE, GONE also frees the layout space the bar took.
            this.mboundView1.setVisibility(progressViewVISIBLEViewGONE);
        }
    }

}

/*
 * Concrete crossoffer binding that sets a click listener on the ImageView and shows or hides the
 * ProgressBar from a Boolean. setOnBackClick sets dirty bit 0x1, setProgress sets 0x2 and
 * invalidateAll sets 0x4. executeBindings copies and clears the flags under the object lock, then
 * updates the listener when 0x1 or 0x4 is set and the visibility when 0x2 or 0x4 is set. The
 * RecyclerView is only located and handed to the base class; nothing here binds data to it.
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
 * Full list of the user's cross-offers: a back button, a progress bar and the list.
 */
public class CrossofferBindingImpl extends CrossofferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view carries no binding expression, so it is found by id and put in slot 3,
        // after the bound views in slots 0 to 2.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public CrossofferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CrossofferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass attaches the listener (null if none was set) and hides the
        // bar, since a null progress unboxes to false.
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
        // type for a known id throws ClassCastException.
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Locked because executeBindings reads and resets the flags under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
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
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        java.lang.Boolean progress = mProgress;
        boolean progressSafeUnbox = false;
        int progressViewVISIBLEViewGONE = 0;

        // Example: setProgress(true) leaves flags at 0x2, and 0x2 & 0x6 = 2, so visibility becomes
        // VISIBLE. setProgress(null) unboxes to false and gives GONE, which also frees the bar's
        // layout space.
        if ((dirtyFlags & 0x6L) != 0) {
                progressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(progress);
                progressViewVISIBLEViewGONE = ((progressSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(progressViewVISIBLEViewGONE);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}

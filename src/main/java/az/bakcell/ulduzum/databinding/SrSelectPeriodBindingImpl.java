/*
 * Binds the period selection layout by attaching two click listeners: the back listener goes on
 * the ImageView in slot 1 and the done listener on the TextView in slot 2. Seven id views in slots
 * 3 to 9 are handed to the base class and not touched here. Each setter records its own dirty bit
 * and requests a rebind. executeBindings attaches a listener only when its own bit or the
 * full-rebind bit is set.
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
 * Period picker: back and done buttons; the date fields and presets are driven by SelectPeriodFragment.
 */
public class SrSelectPeriodBindingImpl extends SrSelectPeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 3 to 9, after the tagged root and slots 1 and 2; the count 10 in the
        // constructor is one past the last.
        sViewsWithIds.put(R.id.et_begin_date, 3);
        sViewsWithIds.put(R.id.et_end_date, 4);
        sViewsWithIds.put(R.id.ll_today, 5);
        sViewsWithIds.put(R.id.ll_last_week, 6);
        sViewsWithIds.put(R.id.ll_last_month, 7);
        sViewsWithIds.put(R.id.ll_2018, 8);
        sViewsWithIds.put(R.id.ll_last_year, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SrSelectPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SrSelectPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants name order, so slots are passed out of order: ll_2018 is slot 8 but
        // third, then ll_last_month 7, ll_last_week 6, ll_last_year 9, and ll_today 5 last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit and applies both listeners, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so both listeners are reapplied.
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
        // Unknown ids return false; a value that is not a View.OnClickListener makes the cast
        // throw ClassCastException.
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDoneClick == variableId) {
            setOnDoneClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x1 reaches only the back listener in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setOnDoneClick(@Nullable android.view.View.OnClickListener OnDoneClick) {
        this.mOnDoneClick = OnDoneClick;
        synchronized(this) {
            // Bit 0x2 reaches only the done listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDoneClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock; a setter that runs later keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener onDoneClick = mOnDoneClick;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means the back listener changed or a full rebind is due; after only
            // setOnDoneClick the flags are 0x2 and this is skipped.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means the done listener changed or a full rebind is due; a non-null
            // listener also makes the TextView clickable.
            this.mboundView2.setOnClickListener(onDoneClick);
        }
    }

    /**
     * Begins as all ones but is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): onDoneClick
        flag 2 (0x4L): null
    flag mapping end*/
}

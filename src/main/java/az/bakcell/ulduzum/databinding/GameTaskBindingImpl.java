/*
 * Carries out the task-screen binding for the back and gift listeners with a three-bit dirty
 * scheme. Each setter stores its listener, ORs in its bit under the object lock and requests a
 * rebind. executeBindings takes and clears the bits together and sets a listener only when its bit
 * or the full-refresh bit 0x4 is present. No observable fields are registered, so onFieldChange
 * never triggers work. The nine id views are only handed to the superclass and are never written
 * to here.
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
 * Back is mboundView1, the gifts button mboundView2.
 */
public class GameTaskBindingImpl extends GameTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to indexes in the array that mapBindings returns. Indexes 0 to 2 are the
        // tagged bound views and 3 to 11 the id views, hence the array size of 12 below.
        sViewsWithIds.put(R.id.ll_participant, 4);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_hour, 10);
        sViewsWithIds.put(R.id.tv_join_task, 5);
        sViewsWithIds.put(R.id.tv_minute, 11);
        sViewsWithIds.put(R.id.tv_progress, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange always returning false. The casts follow
        // the superclass argument order, not index order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is contained in both masks 0x5 and 0x6, so the first pass
                // sets both listeners even if they are still null.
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
        // Returns false for any id other than these two; a wrong value type for either id throws
        // ClassCastException in the cast.
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.giftClick == variableId) {
            setGiftClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so only the back view is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setGiftClick(@Nullable android.view.View.OnClickListener giftClick) {
        this.mGiftClick = giftClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter called mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener giftClick = mGiftClick;

        // Example: with dirtyFlags 0x2 from setGiftClick alone, 0x2 & 0x5 is 0, so this is
        // skipped, while 0x2 & 0x6 is non-zero, so only the gift listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(onBackClick);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(giftClick);
        }
    }
    // dirty flags: 0x1 onBackClick, 0x2 giftClick, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

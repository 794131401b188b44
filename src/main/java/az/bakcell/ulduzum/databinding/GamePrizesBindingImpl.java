/*
 * Wires the back control's click listener from the bindable onBackClick value and leaves the list
 * untouched. setOnBackClick and invalidateAll mark bits and request a rebind. executeBindings
 * clears the flags under the lock and, when either bit is set, hands the current listener to the
 * ImageView. A listener set after binding replaces the old one on the next pass.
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
 * Back is mboundView1.
 */
public class GamePrizesBindingImpl extends GamePrizesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression, so it lands in slot 2, after the root in 0 and the
        // back image in 1.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public GamePrizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GamePrizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass. If setOnBackClick runs before that pass executes, its listener is
        // installed on the same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces the listener to be reapplied, since executeBindings tests 0x3.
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
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized(this) {
            // ORed so a pending full rebind survives. For example, flags 0x2 become 0x3, and the
            // listener is still set once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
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

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier one. A non-null listener also makes the image
            // clickable, as View.setOnClickListener does.
            this.mboundView1.setOnClickListener(onBackClick);
        }
    }
    // dirty flags: 0x1 onBackClick, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Applies the back-click listener to the faq info screen's image view and hands the two id-mapped
 * text views to the superclass. setOnBackClick stores the listener, flags it under the instance
 * lock, notifies BR.onBackClick observers and requests a rebind. executeBindings takes and clears
 * the mask under the same lock and reassigns the listener when either tracked bit is set. The
 * constructor's invalidateAll guarantees one such pass after mapping.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

/**
 * Wires the back button. The title and text are set by FaqInfoFragment. Dirty bits: 0x1
 * onBackClick, 0x2 full rebind.
 */
public class FaqInfoBindingImpl extends FaqInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and message have ids but no expressions, so they are mapped by id into slots 2
        // and 3.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // state
    private long mDirtyFlags = -1L;

    public FaqInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root linear layout, 1 the back image, 2 the title, 3 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FaqInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the FaqInfoBinding constructor, message from slot 3 and then title
        // from slot 2; swapping them would put each text view in the other's field.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the expression-bound views have their binding tags cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root with this binding, so a later lookup from that view returns it.
        setRootTag(root);
        // Forces the first pass, which sets mOnBackClick, possibly null, on the back image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so no OR is needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set bits mean a scheduled pass has not yet consumed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onBackClick is handled; other ids return false, and a value that is not a
        // listener throws ClassCastException.
        boolean variableSet = true;
        if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        // Locked against a concurrent read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told immediately; the image view changes on the rebind requested next.
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero together, so a setter called during this pass schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onBackClick = mOnBackClick;

        // Example: 0x1 after setOnBackClick and 0x2 after invalidateAll both give a nonzero AND
        // with 0x3; a mask of 0 leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any listener that was set before.
            this.mboundView1.setOnClickListener(onBackClick);
        }
    }

}

/*
 * Binds one Lottery value to a row of three text views inside a LinearLayout. setItem or
 * setVariable stores the item, sets a dirty bit and queues a rebind. executeBindings later takes
 * and clears the bits under the lock, reads title, amount, description and descriptionEmpty, and
 * pushes them to the views. The constructor calls invalidateAll, so the first pass runs even
 * before any item is set.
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
 * One lottery row: title and amount, and the description unless it is empty.
 */
public class LotteryItemBindingImpl extends LotteryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views. All four views are found through
        // their binding tags alone, so mapBindings gets null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LotteryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3: the root layout and the three text views. These
        // match the bindings[] indexes read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LotteryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to place the view in its slot,
        // once the view has been cast and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2, replacing the all-ones start value of mDirtyFlags.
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
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_profile.repository.Lottery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.m_profile.repository.Lottery Item) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        // notifyPropertyChanged tells observers of BR.item, then the rebind is queued. A null item
        // is allowed and blanks the row on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        az.bakcell.ulduzum.m_profile.repository.Lottery item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemAmount = null;
        java.lang.String itemDescription = null;
        boolean itemDescriptionEmpty = false;
        int itemDescriptionEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so either kind of request
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all strings stay null and the visibility stays 0, which equals
                // View.VISIBLE, so the description view is shown empty. Example: descriptionEmpty
                // true gives View.GONE, false gives View.VISIBLE.
                if (item != null) {
                    itemTitle = item.title;
                    itemAmount = item.amount;
                    itemDescription = item.description;
                    itemDescriptionEmpty = item.descriptionEmpty;
                    itemDescriptionEmptyViewGONEViewVISIBLE = ((itemDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
            this.mboundView3.setVisibility(itemDescriptionEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it before any binding
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills one gift row from a gift item and puts a click listener on the whole row. setItem and
 * setOnItemClick each store their value, set a dirty bit and request a rebind. executeBindings
 * then reads and clears the bits under the lock and updates only the views tied to the set bits.
 * The item's fields are read as plain values, so editing them in place shows only after another
 * setItem or invalidateAll.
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
 * One gift row: name, cost and stock; a tap on the row runs onItemClick.
 */
public class CashierGiftItemBindingImpl extends CashierGiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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

    public CashierGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the row layout at 0 and its three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CashierGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to locate the view, and the same is done for
        // each text view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This queues the first pass, which fills the texts and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so this marks every view for the next
                // pass.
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
        // Ids other than item and onItemClick return false and change nothing.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.cashier.CashierGiftResult) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.models.cashier.CashierGiftResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x5, which covers the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0x6, which covers the row listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClick);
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
            // Reading and clearing together under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        az.bakcell.ulduzum.models.cashier.CashierGiftResult item = mItem;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String itemGiftName = null;
        java.lang.String itemGiftCost = null;
        java.lang.String itemGiftStock = null;

        // Example: calling setItem and setOnItemClick before a pass gives dirtyFlags 0x3. Then 0x3
        // & 0x5 = 0x1 and 0x3 & 0x6 = 0x2, so one pass updates both the texts and the listener.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, all three texts are written as null.
                if (item != null) {
                    itemGiftName = item.gift_name;
                    itemGiftCost = item.gift_cost;
                    itemGiftStock = item.gift_stock;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGiftCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGiftStock);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is set on the root layout, so a tap anywhere on the row fires it; a
            // null listener removes the earlier one.
            this.mboundView0.setOnClickListener(onItemClick);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}

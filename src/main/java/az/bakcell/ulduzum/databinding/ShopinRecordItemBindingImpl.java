/*
 * Fills one shopping-record row from a ShopingRecord. The header block is shown or hidden from
 * item.header, and five string fields are copied into five TextViews. setItem stores the record,
 * sets bit 0x1 under the object lock, notifies observers and requests a rebind. executeBindings
 * copies and clears the mask and, if 0x1 or the full-rebind bit 0x2 is set, recomputes and applies
 * every value at once. With a single variable there are no partial updates, and a null item hides
 * the header and passes null to each text view.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class ShopinRecordItemBindingImpl extends ShopinRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // v_bottom_line fills slot 7. Slots 0 to 6, not listed here, hold the root, the header
        // layout and the five TextViews the constructor reads by index.
        sViewsWithIds.put(R.id.v_bottom_line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView dateRangeText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView bonusAmountText;

    public ShopinRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopinRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the bottom line, passed on to the base class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.dateRangeText = (android.widget.TextView) bindings[2];
        this.dateRangeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.bonusAmountText = (android.widget.TextView) bindings[6];
        this.bonusAmountText.setTag(null);
        setRootTag(root);
        // Forces the first pass to run, so a row bound with no item still hides its header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in mask 0x3, so a full invalidation refreshes the whole row.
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
        // Only BR.item is accepted. Other ids return false, and a non-ShopingRecord value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_profile.repository.ShopingRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable az.bakcell.ulduzum.m_profile.repository.ShopingRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set even when the same record is passed again, so a row is re-read
            // whenever setItem runs.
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
            // The mask is copied and cleared under the lock, so an item set during this pass is
            // picked up by the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemBonusAmount = null;
        java.lang.String itemDateRange = null;
        java.lang.String itemDate = null;
        java.lang.String itemAmount = null;
        java.lang.String itemTitle = null;
        boolean itemHeader = false;
        az.bakcell.ulduzum.m_profile.repository.ShopingRecord item = mItem;
        int headerLayoutVISIBLEViewGONE = 0;

        // 0x3 is the item bit 0x1 plus the full-rebind bit 0x2. Either one triggers a full
        // recompute from the current record.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item the locals keep their defaults: every string is null and the
                // header flag is false.
                if (item != null) {
                    // read item.bonusAmount
                    itemBonusAmount = item.bonusAmount;
                    // read item.dateRange
                    itemDateRange = item.dateRange;
                    // read item.date
                    itemDate = item.date;
                    // read item.amount
                    itemAmount = item.amount;
                    // read item.title
                    itemTitle = item.title;
                    // read item.header
                    itemHeader = item.header;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.header ? View.VISIBLE : View.GONE
                headerLayoutVISIBLEViewGONE = ((itemHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All six view updates share one condition because they all depend on the single item.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a record with header true shows headerLayout. The next record with
            // header false sets it to GONE, since recycled rows are always reset here.
            this.headerLayout.setVisibility(headerLayoutVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeText, itemDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusAmountText, itemBonusAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

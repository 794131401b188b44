/*
 * Fills the profile layout from a UserResult and a progress Boolean. The item supplies three texts
 * (discount amount, Ulduzum status and first unused code), and progress shows or hides a
 * ProgressBar. The setters OR bits 0x1 and 0x2 into mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits under the lock, updates the texts when 0x1 or 0x4 is
 * set and updates the progress bar when 0x2 or 0x4 is set. invalidateAll sets 0x4 so one pass
 * refreshes both.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class ProfileBindingImpl extends ProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nineteen views are found by id in slots 5 through 23. Slots 0 to 4 hold the root and the
        // four bound views, so mapBindings needs 24 slots.
        sViewsWithIds.put(R.id.fl_profile_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.cv_shopping_record, 8);
        sViewsWithIds.put(R.id.ll_shopping_record, 9);
        sViewsWithIds.put(R.id.tv_redem_empty_message, 10);
        sViewsWithIds.put(R.id.rv_shopping_record, 11);
        sViewsWithIds.put(R.id.cv_counters, 12);
        sViewsWithIds.put(R.id.ll_counters, 13);
        sViewsWithIds.put(R.id.rv_counter, 14);
        sViewsWithIds.put(R.id.cv_cashback, 15);
        sViewsWithIds.put(R.id.ll_cashback, 16);
        sViewsWithIds.put(R.id.rv_cashback, 17);
        sViewsWithIds.put(R.id.cv_lottery, 18);
        sViewsWithIds.put(R.id.ll_lottery, 19);
        sViewsWithIds.put(R.id.rv_lottery, 20);
        sViewsWithIds.put(R.id.cv_crossfire, 21);
        sViewsWithIds.put(R.id.ll_crossfire, 22);
        sViewsWithIds.put(R.id.rv_crossfire, 23);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    /**
     * Bit 0x1 marks the item, 0x2 progress and 0x4 full invalidation. Starting at -1 keeps all
     * bits set until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // cvCashback comes from slot 15 and cvCounters from slot 12, as registered in
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
        );
        // find views
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a full pass. If no setter has run by then, it clears the three texts and hides
        // the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item and BR.progress return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.user_info.UserResult) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable az.bakcell.ulduzum.models.user_info.UserResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits from other pending changes, so one pass applies them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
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
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // during the pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        az.bakcell.ulduzum.models.user_info.UserResult item = mItem;
        java.lang.Boolean progress = mProgress;
        java.lang.String itemDiscountAmount = null;
        java.lang.String itemFirstUnusedCode = null;
        int ProgressViewVISIBLEViewGONE = 0;
        boolean safeUnboxProgress = false;
        java.lang.String itemUlduzumStatus = null;

        // Mask 0x5 means item or full invalidation. A null item leaves all three strings null, so
        // the text views are cleared instead of keeping their old values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.discountAmount
                    itemDiscountAmount = item.getDiscountAmount();
                }
                if (item != null) {
                    // read item.first_unused_code
                    itemFirstUnusedCode = item.first_unused_code;
                    // read item.ulduzum_status
                    itemUlduzumStatus = item.ulduzum_status;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(progress)
                safeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxProgress) {
                        // Bits 0x8 and 0x10 only record the chosen branch in this local copy; they
                        // are not written back to mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(progress) ? View.VISIBLE : View.GONE
                ProgressViewVISIBLEViewGONE = ((safeUnboxProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUlduzumStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFirstUnusedCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(ProgressViewVISIBLEViewGONE);
        }
    }
}

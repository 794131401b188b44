/*
 * Concrete counters row binding that copies four strings from a CounterResult into four TextViews
 * under a LinearLayout root. Pending work lives in mDirtyFlags: setItem sets bit 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings takes and clears the
 * flags under the object lock and rewrites all four texts when either bit is set. No observable
 * fields are registered, so onFieldChange never marks anything dirty, and after the first pass
 * only setItem or invalidateAll triggers updates.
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
 * One counter row: the merchant name, "current / target" steps and the description.
 */
public class CountersItemBindingImpl extends CountersItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView4;

    public CountersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root and slots 1 to 4 are the bound
        // TextViews. There are no includes and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set so the first pass writes all four texts even if setItem is never called;
        // with no item they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which is harmless because executeBindings treats
                // 0x1 and 0x2 alike.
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
        // Only BR.item is accepted and other ids return false; a non-null value that is not a
        // CounterResult throws ClassCastException.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.counter.CounterResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.models.counter.CounterResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked because executeBindings reads and resets the same field under this lock.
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
            // Snapshot and reset in one step, so a setter running during this pass leaves a fresh
            // bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        az.bakcell.ulduzum.models.counter.CounterResult item = mItem;
        java.lang.String itemMerchantName = null;
        java.lang.String itemCurrStep = null;
        java.lang.String itemTarget = null;
        java.lang.String itemDesc = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemMerchantName = item.merchant_name;
                    itemCurrStep = item.curr_step;
                    // Target comes through getTarget(), while the other three values are direct
                    // field reads.
                    itemTarget = item.getTarget();
                    itemDesc = item.desc;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCurrStep);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDesc);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

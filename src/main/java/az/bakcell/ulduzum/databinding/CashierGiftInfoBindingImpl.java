/*
 * Keeps the gift detail views in step with four bound values: a back click listener, a redeem
 * click listener, a view model that supplies the points text, and a gift item that supplies the
 * name, cost and stock texts. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and touches only the views
 * whose inputs are marked. No observable is registered, so editing the item's or view model's
 * fields in place changes nothing on screen until a setter or invalidateAll runs again.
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
 * One gift: name, cost, stock, the cashier's points and the redeem button.
 */
public class CashierGiftInfoBindingImpl extends CashierGiftInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public CashierGiftInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: indexes 0 to 5 fill the fields below, and index 6 is the redeem
        // text handed to the base class as tvRedeem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CashierGiftInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to find the view, and the same step is
        // repeated for every mapped view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRedeem.setTag(null);
        setRootTag(root);
        // This schedules the first full bind; without it the views would keep their layout
        // defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and appears in every mask of executeBindings (0x11,
                // 0x12, 0x14 and 0x18), so one pass rewrites every view. Plain assignment drops
                // the single bits, which the catch-all already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false and change nothing; a known id with a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.cashier.CashierGiftResult) variable);
        }
        else if (BR.reedemClick == variableId) {
            setReedemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x1 reaches only the back image listener, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches only the points text, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setItem(@Nullable az.bakcell.ulduzum.models.cashier.CashierGiftResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 reaches the name, cost and stock texts, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setReedemClick(@Nullable android.view.View.OnClickListener ReedemClick) {
        this.mReedemClick = ReedemClick;
        synchronized(this) {
            // Bit 0x8 reaches only the redeem listener, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reedemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        az.bakcell.ulduzum.m_cashier_gift.view_model.CashierGiftViewModel viewModel = mViewModel;
        az.bakcell.ulduzum.models.cashier.CashierGiftResult item = mItem;
        android.view.View.OnClickListener reedemClick = mReedemClick;
        java.lang.String viewModelPoind = null;
        java.lang.String itemGiftName = null;
        java.lang.String itemGiftCost = null;
        java.lang.String itemGiftStock = null;

        // Example: after only setViewModel, dirtyFlags is 0x2. Masks 0x12 match here and at the
        // points text, while 0x11, 0x14 and 0x18 give zero, so those views stay as they are.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null view model leaves viewModelPoind null, and null is still written to the
                // points text.
                if (viewModel != null) {
                    viewModelPoind = viewModel.poind;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null item leaves all three strings null, and they are still written to their
                // views below.
                if (item != null) {
                    itemGiftName = item.gift_name;
                    itemGiftCost = item.gift_cost;
                    itemGiftStock = item.gift_stock;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // A null listener removes any earlier click handler from the back image.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPoind);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGiftCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGiftStock);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvRedeem.setOnClickListener(reedemClick);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item
        flag 3 (0x8L): reedemClick
        flag 4 (0x10L): null
    flag mapping end*/
}

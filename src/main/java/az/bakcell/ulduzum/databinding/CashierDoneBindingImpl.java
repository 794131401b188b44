/*
 * Binds the cashier_done views to a VMCashierDone. Seven string fields fill text views one to
 * seven, and the cancel and done listeners go onto text views eight and nine. Setters set a bit in
 * mDirtyFlags and request a rebind. executeBindings clears the bits and refreshes only the group
 * of views each bit covers. Nothing inside the view model is observed, so a changed field shows
 * only after setViewModel is called again or the binding is invalidated.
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
 * Summary of a cashier calculation: the seven values of VMCashierDone, cancel and done.
 */
public class CashierDoneBindingImpl extends CashierDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so all ten tagged views are collected by
        // mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public CashierDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CashierDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind all nine views even if no variable was set; a null view
        // model and null listeners simply blank them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit. Each mask below (0x9, 0xa, 0xc) contains
                // it, so one pass updates every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including right after construction until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, and no view is touched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierDone) variable);
        }
        else if (BR.cancelClick == variableId) {
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.doneClick == variableId) {
            setDoneClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierDone ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 alone makes the next pass rewrite the seven text views and leave both
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCancelClick(@Nullable android.view.View.OnClickListener CancelClick) {
        this.mCancelClick = CancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancelClick);
        super.requestRebind();
    }
    public void setDoneClick(@Nullable android.view.View.OnClickListener DoneClick) {
        this.mDoneClick = DoneClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doneClick);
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
            // The flags are read and reset under the lock, so a bit set by a setter during this
            // pass survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierDone viewModel = mViewModel;
        android.view.View.OnClickListener cancelClick = mCancelClick;
        android.view.View.OnClickListener doneClick = mDoneClick;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelUsedCode = null;
        java.lang.String viewModelItemPrice = null;
        java.lang.String viewModelDiscount = null;
        java.lang.String viewModelCashback = null;
        java.lang.String viewModelSavedAmount = null;
        java.lang.String viewModelFinalPrice = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null view model leaves all seven strings null, so the pass blanks every text
                // view.
                if (viewModel != null) {
                    viewModelDate = viewModel.date;
                    viewModelUsedCode = viewModel.usedCode;
                    viewModelItemPrice = viewModel.itemPrice;
                    viewModelDiscount = viewModel.discount;
                    viewModelCashback = viewModel.cashback;
                    viewModelSavedAmount = viewModel.savedAmount;
                    viewModelFinalPrice = viewModel.finalPrice;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The seven texts share one mask, 0x9, so setting a new view model rewrites all of
            // them even if only one value differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsedCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCashback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSavedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFinalPrice);
        }
        // 0xa is flag 1 or the full-refresh bit, so setDoneClick alone (0x4) leaves this listener
        // unchanged. A null cancelClick removes the listener from the view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView8.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView9.setOnClickListener(doneClick);
        }
    }

    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): cancelClick
        flag 2 (0x4L): doneClick
        flag 3 (0x8L): null
    flag mapping end*/
}

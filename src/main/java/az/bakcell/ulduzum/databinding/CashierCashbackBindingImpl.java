/*
 * Binds the cashier_cashback views to a VMCashierCashback. availCashback goes one way into the
 * first text view, useCachback goes both ways with the edit text, and the cancel and use listeners
 * go onto the last two text views. Each setter, and each change of the observed useCachback field,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose mask they hit. Text typed into the edit text
 * flows back through the inverse listener that the text watcher calls.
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
 * Cashback choice: shows the available cashback and binds the amount to use both ways, so what
 * the cashier types lands in viewModel.useCachback.
 */
public class CashierCashbackBindingImpl extends CashierCashbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views kept only by id, so mapBindings collects just
        // the five tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Installed as the edit text's watcher callback on a full rebind. Setting useCachback here
     * notifies the field, which sets flag 0x1 and rebinds the edit text with the same string.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useCachback.get(): with no view model the typed text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback viewModel = mViewModel;
            if (viewModel != null && viewModel.useCachback != null) {
                viewModel.useCachback.set(callbackArg_0);
            }
        }
    };

    public CashierCashbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CashierCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds viewModel.useCachback; onFieldChange and
        // updateRegistration both use that index.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the bit set only by a full refresh. Every mask in
                // executeBindings includes it, so the next pass rebinds every view and reinstalls
                // the text watcher.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback) variable);
        }
        else if (BR.cancelClick == variableId) {
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.useClick == variableId) {
            setUseClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass reread availCashback and useCachback, and moves
            // registration index 0 to the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCancelClick(@Nullable android.view.View.OnClickListener CancelClick) {
        this.mCancelClick = CancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelClick);
        super.requestRebind();
    }
    public void setUseClick(@Nullable android.view.View.OnClickListener UseClick) {
        this.mUseClick = UseClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.useClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUseCachback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUseCachback(androidx.databinding.ObservableField<java.lang.String> ViewModelUseCachback, int fieldId) {
        // ObservableField.set notifies with BR._all, so any set of useCachback, typed or from
        // code, marks flag 0x1 and schedules a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        az.bakcell.ulduzum.m_cashier_main.view_model.VMCashierCashback viewModel = mViewModel;
        android.view.View.OnClickListener cancelClick = mCancelClick;
        android.view.View.OnClickListener useClick = mUseClick;
        java.lang.String viewModelAvailCashback = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUseCachback = null;
        java.lang.String viewModelUseCachbackGet = null;

        // 0x13 is flags 0, 1 and 4: the observed field, the view model, or a full refresh. For
        // example, setUseClick alone leaves 0x8, which misses both 0x13 and 0x12, so only the use
        // listener is rebound.
        if ((dirtyFlags & 0x13L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                        if (viewModel != null) {
                            viewModelAvailCashback = viewModel.availCashback;
                        }
                }
                if (viewModel != null) {
                    viewModelUseCachback = viewModel.useCachback;
                }
                // This runs even when viewModelUseCachback is null, so a null or replaced view
                // model stops listening to the previous field.
                updateRegistration(0, viewModelUseCachback);
                if (viewModelUseCachback != null) {
                    viewModelUseCachbackGet = viewModelUseCachback.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // With no view model, availCashback stays null and this text view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAvailCashback);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so the
            // echo from the inverse listener does not reset the edit text while the cashier types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUseCachbackGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full refresh. The watcher stays installed across later passes
            // and keeps feeding mboundView2androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setOnClickListener(useClick);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.useCachback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): cancelClick
        flag 3 (0x8L): useClick
        flag 4 (0x10L): null
    flag mapping end*/
}

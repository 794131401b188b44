/*
 * Drives the redeem dialog from a view model whose title, message and confirmed values are
 * observables, and from three button listeners. Setters mark bits 3 to 6 and request a rebind.
 * executeBindings reads the three observables, registers on each with updateRegistration, and
 * writes the title, the message and the visibility of two views. When an observable later changes,
 * onFieldChange sets bit 0, 1 or 2 by its slot and the base class schedules another pass, so the
 * dialog follows the view model with no further setter calls.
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
 * Gift redeem dialog: title and message follow the view model's observable fields; cancel and
 * continue show until viewModel.confirmed turns true, then only OK shows.
 */
public class CashierGiftRedeemDialogBindingImpl extends CashierGiftRedeemDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CashierGiftRedeemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the card at 0, title and message at 1 and 2, a layout at 3 whose
        // visibility follows confirmed, cancel and continue targets at 4 and 5, and the OK target
        // at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CashierGiftRedeemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, one per watched observable: title, message and
        // confirmed.
        super(bindingComponent, root, 3);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask below (0x89, 0x8a, 0x8c, 0x90, 0xa0 and 0xc0), so the
                // next pass reads all three observables and sets all three listeners.
                mDirtyFlags = 0x80L;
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
        // Ids not declared by this layout return false; a known id with the wrong value type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((az.bakcell.ulduzum.m_cashier_gift.view_model.CashierRedeemViewModel) variable);
        }
        else if (BR.buttonCancel == variableId) {
            setButtonCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonContinue == variableId) {
            setButtonContinue((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonOk == variableId) {
            setButtonOk((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable az.bakcell.ulduzum.m_cashier_gift.view_model.CashierRedeemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three observable masks, so a new view model makes the pass read
            // its title, message and confirmed and move the registrations from the old observables
            // to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setButtonCancel(@Nullable android.view.View.OnClickListener ButtonCancel) {
        this.mButtonCancel = ButtonCancel;
        synchronized(this) {
            // Bit 0x10 reaches only the cancel listener, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonCancel);
        super.requestRebind();
    }
    public void setButtonContinue(@Nullable android.view.View.OnClickListener ButtonContinue) {
        this.mButtonContinue = ButtonContinue;
        synchronized(this) {
            // Bit 0x20 reaches only the continue listener, through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonContinue);
        super.requestRebind();
    }
    public void setButtonOk(@Nullable android.view.View.OnClickListener ButtonOk) {
        this.mButtonOk = ButtonOk;
        synchronized(this) {
            // Bit 0x40 reaches only the OK listener, through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.buttonOk);
        super.requestRebind();
    }

    /**
     * Local fields: 0 viewModel.title, 1 viewModel.message, 2 viewModel.confirmed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) in slots 0 to 2 count. Returning false tells the base
        // class not to schedule a rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // The slot number doubles as the bit number. For example, a message change (slot
                // 1) sets 0x2, which matches only mask 0x8a and rewrites just the message text.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        az.bakcell.ulduzum.m_cashier_gift.view_model.CashierRedeemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener buttonCancel = mButtonCancel;
        android.view.View.OnClickListener buttonContinue = mButtonContinue;
        android.view.View.OnClickListener buttonOk = mButtonOk;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelConfirmed = null;
        boolean viewModelConfirmedGet = false;
        int viewModelConfirmedViewGONEViewVISIBLE = 0;
        int viewModelConfirmedViewVISIBLEViewGONE = 0;

        // 0x8f is the union of the three observable masks, so this block runs only when an
        // observable, the view model or the catch-all bit is marked.
        if ((dirtyFlags & 0x8fL) != 0) {
                if ((dirtyFlags & 0x89L) != 0) {
                        if (viewModel != null) {
                            viewModelTitle = viewModel.title;
                        }
                        // Registration runs even when the observable is null, so switching to a
                        // null view model drops the watch on the old title instead of leaving it
                        // attached.
                        updateRegistration(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                        if (viewModel != null) {
                            viewModelMessage = viewModel.message;
                        }
                        updateRegistration(1, viewModelMessage);
                        if (viewModelMessage != null) {
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                        if (viewModel != null) {
                            viewModelConfirmed = viewModel.confirmed;
                        }
                        updateRegistration(2, viewModelConfirmed);
                        // A null view model or a null confirmed leaves viewModelConfirmedGet
                        // false.
                        if (viewModelConfirmed != null) {
                            viewModelConfirmedGet = viewModelConfirmed.get();
                        }
                        // The two visibilities are always opposite. Confirmed true gives GONE for
                        // the layout at 3 and VISIBLE for the OK view at 6; false gives the
                        // reverse.
                        viewModelConfirmedViewGONEViewVISIBLE = ((viewModelConfirmedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        viewModelConfirmedViewVISIBLEViewGONE = ((viewModelConfirmedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {
            // A null observable or a null value writes null to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.mboundView3.setVisibility(viewModelConfirmedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelConfirmedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null listener removes that button's earlier handler.
            this.mboundView4.setOnClickListener(buttonCancel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView5.setOnClickListener(buttonContinue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView6.setOnClickListener(buttonOk);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.confirmed
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): buttonCancel
        flag 5 (0x20L): buttonContinue
        flag 6 (0x40L): buttonOk
        flag 7 (0x80L): null
    flag mapping end*/
}

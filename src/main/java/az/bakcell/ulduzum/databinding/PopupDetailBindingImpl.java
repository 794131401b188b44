/*
 * Fills the popup detail layout from four bindable variables. A detail result supplies the
 * description, address and telephone texts and decides whether the address and phone rows are
 * visible. A Boolean shows or hides the progress bar, and a click listener goes on the image in
 * slot 1. Each setter except setItem ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * view groups whose bits are set. invalidateAll sets 0x10, which every mask in executeBindings
 * includes, so one full pass refreshes every view.
 */
package az.bakcell.ulduzum.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class PopupDetailBindingImpl extends PopupDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_image is found by id, and it goes into slot 8. The other slots, 0 to 7, hold
        // views that have no id entry, and the constructor reads slot 5 as the phone row.
        sViewsWithIds.put(R.id.iv_image, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    /**
     * Bit 0x2 marks progress, 0x4 the back-click listener, 0x8 detail and 0x10 a full
     * invalidation. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PopupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest being iv_image at 8; a smaller count
        // would leave index 8 outside the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PopupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed up as the image view and slot 5 as the LinearLayout that the code below
        // reaches as llPhone. The 0 local field count matches onFieldChange, which always returns
        // false, since nothing observable is tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[5]
        );
        // find views
        this.llPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each located view has its tag cleared, so no binding tag from the layout stays on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules a full pass. If it runs before any setter, the null detail and null progress
        // leave the progress bar, address row and phone row GONE and the texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough here, because 0x10 already selects every
            // view group.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, including 0x10 or the starting -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the four variables returns false, so the caller knows the
        // value was not applied. A value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.popup.PopupResult) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((az.bakcell.ulduzum.models.popup.PopupDetailResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable az.bakcell.ulduzum.models.popup.PopupResult Item) {
        // Only stores the item: no dirty bit is set, no notification is sent and no rebind is
        // requested, and executeBindings never reads it, so the views do not change.
        this.mItem = Item;
    }
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // OR keeps bits that other setters set and that have not been bound yet, so several
            // changes before one pass are all applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable az.bakcell.ulduzum.models.popup.PopupDetailResult Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detail);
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
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        boolean safeUnboxProgress = false;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        az.bakcell.ulduzum.models.popup.PopupDetailResult detail = mDetail;
        int progressViewVISIBLEViewGONE = 0;
        java.lang.String detailPopupDesc = null;
        java.lang.String detailPopupAddress = null;
        java.lang.String detailPopupTelephone = null;
        boolean detailPopupAddressIsEmpty = false;
        boolean detailPopupTelephoneIsEmpty = false;
        int detailPopupAddressIsEmptyViewGONEViewVISIBLE = 0;
        int detailPopupTelephoneIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x12 means progress or full invalidation. safeUnbox turns a null Boolean into
        // false, so progress of null or FALSE gives GONE, and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(progress)
            safeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxProgress) {
                        // Bits 0x80 and 0x100 here, and 0x20 to 0x400 below, are ORed only into
                        // the local copy to record which branch was taken; they never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(progress) ? View.VISIBLE : View.GONE
                progressViewVISIBLEViewGONE = ((safeUnboxProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null detail the three strings stay null. The emptiness checks below still
            // run, and TextUtils.isEmpty counts null as empty, so both rows become GONE and the
            // three texts are cleared.
            if (detail != null) {
                // read detail.popup_desc
                detailPopupDesc = detail.popup_desc;
                // read detail.popup_address
                detailPopupAddress = detail.popup_address;
                // read detail.popup_telephone
                detailPopupTelephone = detail.popup_telephone;
            }


                // read TextUtils.isEmpty(detail.popup_address)
                detailPopupAddressIsEmpty = TextUtils.isEmpty(detailPopupAddress);
                // read TextUtils.isEmpty(detail.popup_telephone)
                detailPopupTelephoneIsEmpty = TextUtils.isEmpty(detailPopupTelephone);
            if((dirtyFlags & 0x18L) != 0) {
                if(detailPopupAddressIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(detailPopupTelephoneIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(detail.popup_address) ? View.GONE : View.VISIBLE
                detailPopupAddressIsEmptyViewGONEViewVISIBLE = ((detailPopupAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(detail.popup_telephone) ? View.GONE : View.VISIBLE
                detailPopupTelephoneIsEmptyViewGONEViewVISIBLE = ((detailPopupTelephoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // An empty or null telephone hides llPhone, and an empty or null address hides
            // mboundView3, while the text views still get the raw strings. For example,
            // popup_address "" makes the address row GONE and sets empty text in mboundView4.
            this.llPhone.setVisibility(detailPopupTelephoneIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailPopupDesc);
            this.mboundView3.setVisibility(detailPopupAddressIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailPopupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailPopupTelephone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null listener clears any click handler on the image.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView7.setVisibility(progressViewVISIBLEViewGONE);
        }
    }
}

/*
 * Binds a carousel detail screen. A progress flag, a back-click listener and a detail result drive
 * the visibility, text and click handler of the mapped views. Each setter stores its value, sets
 * one dirty bit and asks for a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose mask overlaps them. Bit 0x8 means a full refresh and appears in every mask.
 * No observable fields are watched, so changes inside a detail object show only after setDetail or
 * invalidateAll runs again.
 */
package az.bakcell.ulduzum.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class CaruselDetailBindingImpl extends CaruselDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_image gets no expression below. It is listed so mapBindings stores it at slot 9, from
        // which the constructor hands it to the superclass.
        sViewsWithIds.put(R.id.iv_image, 9);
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
    @NonNull
    private final android.widget.TextView mboundView8;

    public CaruselDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, 0 through 9, matching the indices cast below. Slot 5 goes
        // to the superclass as llPhone and slot 9 as iv_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CaruselDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each mapped view has its layout tag cleared once mapBindings has found it.
        this.llPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Ends with a full refresh, so the first pass writes every view. With nothing set yet, the
        // progress bar, address row and phone row are hidden and the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the full-refresh bit alone meets every mask, so
                // earlier bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((az.bakcell.ulduzum.models.carusel.CaruselDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x9, so a progress change touches just the progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setDetail(@Nullable az.bakcell.ulduzum.models.carusel.CaruselDetailResult Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Example: setDetail alone leaves 0x4. Since 0x4 & 0xc is non-zero, the four texts and
            // two visibilities are rewritten. Since 0x4 & 0x9 and 0x4 & 0xa are zero, the progress
            // bar and the back listener are left alone.
            mDirtyFlags |= 0x4L;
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
            // Reading and clearing under one lock means a setter that runs during the updates sets
            // fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        az.bakcell.ulduzum.models.carusel.CaruselDetailResult detail = mDetail;
        int progressViewVISIBLEViewGONE = 0;
        java.lang.CharSequence detailPercents = null;
        java.lang.String detailCarouselDesc = null;
        java.lang.String detailCarouselAddress = null;
        java.lang.String detailCarouselTelephone = null;
        int detailCarouselAddressIsEmptyViewGONEViewVISIBLE = 0;
        int detailCarouselTelephoneIsEmptyViewGONEViewVISIBLE = 0;

        // safeUnbox treats a null progress as false, so the bar becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(progress) ? View.VISIBLE : View.GONE
            progressViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(progress)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null detail leaves every string null. TextUtils.isEmpty(null) is true, so the
            // address and phone rows become GONE and their texts are cleared.
            if (detail != null) {
                // read detail.percents
                detailPercents = detail.getPercents();
                // read detail.carousel_desc
                detailCarouselDesc = detail.carousel_desc;
                // read detail.carousel_address
                detailCarouselAddress = detail.carousel_address;
                // read detail.carousel_telephone
                detailCarouselTelephone = detail.carousel_telephone;
            }
            // read TextUtils.isEmpty(detail.carousel_address) ? View.GONE : View.VISIBLE
            detailCarouselAddressIsEmptyViewGONEViewVISIBLE = ((TextUtils.isEmpty(detailCarouselAddress)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(detail.carousel_telephone) ? View.GONE : View.VISIBLE
            detailCarouselTelephoneIsEmptyViewGONEViewVISIBLE = ((TextUtils.isEmpty(detailCarouselTelephone)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The phone row, and the address row below, hide when their text is null or empty, so
            // neither leaves a blank line.
            this.llPhone.setVisibility(detailCarouselTelephoneIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailCarouselDesc);
            this.mboundView3.setVisibility(detailCarouselAddressIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailCarouselAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailCarouselTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailPercents);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener removes any click handler from the back image.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView7.setVisibility(progressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): onBackClick
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}

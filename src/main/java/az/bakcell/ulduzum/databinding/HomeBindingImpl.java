/*
 * Pushes the home screen's values onto its views. Each setter stores its value, sets one bit in
 * mDirtyFlags, reports the property change and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The user item drives the
 * status, discount amount and daily-codes texts, and which of the two get-code texts is visible.
 * The discount code decides whether the discount row or the code text shows, and two Boolean flags
 * show or hide two progress bars. Bit 0x80 means a full refresh and is part of every check, and
 * every access to mDirtyFlags is synchronized on the binding.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the view_page and tabs views slots 12 and 13 in the array that mapBindings fills;
        // the other slots come from the layout's binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_page, 12);
        sViewsWithIds.put(R.id.tabs, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.TextView tvDailyCodesLeft;
    @NonNull
    private final android.widget.ProgressBar progressBarInner;
    @NonNull
    private final android.widget.TextView tvDiscountAmount;
    @NonNull
    private final android.widget.LinearLayout llDiscount;
    @NonNull
    private final android.widget.TextView tvGetCode1;
    @NonNull
    private final android.widget.TextView tvGetCode2;
    @NonNull
    private final android.widget.TextView tvSpecialOffer;
    @NonNull
    private final android.widget.TextView tvSpecialOffer2;
    @NonNull
    private final android.widget.TextView tvStatus;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 14 views indexed by slot, with slot 0 the root
        // FrameLayout; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 13, 3 and 12 become the public progressBar, tabs, tvDiscountCode and viewPage
        // of HomeBinding; a local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (az.bakcell.ulduzum.common.HeightWrappingCustomPager) bindings[12]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) removes the marker tag left by the layout, so the view's tag is free
        // for other code.
        this.frameRoot.setTag(null);
        this.tvDailyCodesLeft = (android.widget.TextView) bindings[8];
        this.tvDailyCodesLeft.setTag(null);
        this.progressBarInner = (android.widget.ProgressBar) bindings[11];
        this.progressBarInner.setTag(null);
        this.tvDiscountAmount = (android.widget.TextView) bindings[2];
        this.tvDiscountAmount.setTag(null);
        this.llDiscount = (android.widget.LinearLayout) bindings[4];
        this.llDiscount.setTag(null);
        this.progressBar.setTag(null);
        this.tvDiscountCode.setTag(null);
        this.tvGetCode1 = (android.widget.TextView) bindings[5];
        this.tvGetCode1.setTag(null);
        this.tvGetCode2 = (android.widget.TextView) bindings[6];
        this.tvGetCode2.setTag(null);
        this.tvSpecialOffer = (android.widget.TextView) bindings[9];
        this.tvSpecialOffer.setTag(null);
        this.tvSpecialOffer2 = (android.widget.TextView) bindings[10];
        this.tvSpecialOffer2.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including those
        // whose values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the single
                // full-refresh bit 0x80, which every mask in executeBindings contains.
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
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.user_info.UserResult) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.getCodeClick == variableId) {
            setGetCodeClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.specialOffer2 == variableId) {
            setSpecialOffer2((java.lang.CharSequence) variable);
        }
        else if (BR.specialOffer == variableId) {
            setSpecialOffer((java.lang.CharSequence) variable);
        }
        else if (BR.discountProgress == variableId) {
            setDiscountProgress((java.lang.Boolean) variable);
        }
        else if (BR.discountCode == variableId) {
            setDiscountCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its own bit under the lock, notify
     * listeners of the BR property, then request a rebind. The item bit is 0x1 and feeds the three
     * item texts and both get-code visibilities.
     */
    public void setItem(@Nullable az.bakcell.ulduzum.models.user_info.UserResult Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2; only the visibility of progressBarInner depends on this flag.
     */
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    /**
     * Bit 0x4; the same listener is set on both get-code texts, and null clears the listener on
     * both.
     */
    public void setGetCodeClick(@Nullable android.view.View.OnClickListener GetCodeClick) {
        this.mGetCodeClick = GetCodeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.getCodeClick);
        super.requestRebind();
    }
    /**
     * Bit 0x8; only the text of tvSpecialOffer2 depends on it.
     */
    public void setSpecialOffer2(@Nullable CharSequence SpecialOffer2) {
        this.mSpecialOffer2 = SpecialOffer2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.specialOffer2);
        super.requestRebind();
    }
    /**
     * Bit 0x10; only the text of tvSpecialOffer depends on it.
     */
    public void setSpecialOffer(@Nullable CharSequence SpecialOffer) {
        this.mSpecialOffer = SpecialOffer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.specialOffer);
        super.requestRebind();
    }
    /**
     * Bit 0x20; drives the visibility of the public progressBar (slot 7), not progressBarInner.
     */
    public void setDiscountProgress(@Nullable Boolean DiscountProgress) {
        this.mDiscountProgress = DiscountProgress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.discountProgress);
        super.requestRebind();
    }
    /**
     * Bit 0x40; only whether the code is empty is used, to choose between showing llDiscount and
     * tvDiscountCode.
     */
    public void setDiscountCode(@Nullable String DiscountCode) {
        this.mDiscountCode = DiscountCode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.discountCode);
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
            // Reading and zeroing the bits under one lock means that a setter running after this
            // point sets a fresh bit and triggers another pass, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDiscountAmount = null;
        boolean itemIsDailyCodesLeftZero = false;
        // The fields are copied into locals once, so every view written in this pass sees the same
        // value.
        az.bakcell.ulduzum.models.user_info.UserResult item = mItem;
        android.view.View.OnClickListener getCodeClick = mGetCodeClick;
        java.lang.CharSequence specialOffer2 = mSpecialOffer2;
        java.lang.CharSequence specialOffer = mSpecialOffer;
        java.lang.String itemDaily_codes_left = null;
        java.lang.Boolean progress = mProgress;
        java.lang.Boolean discountProgress = mDiscountProgress;
        java.lang.String discountCode = mDiscountCode;
        java.lang.String itemStatus = null;
        int itemIsDailyCodesLeftZeroViewVISIBLEViewGONE = 0;
        int itemIsDailyCodesLeftZeroViewGONEViewVISIBLE = 0;
        int progressViewVISIBLEViewGONE = 0;
        int discountProgressViewVISIBLEViewGONE = 0;
        int discountCodeEmptyViewVISIBLEViewGONE = 0;
        int discountCodeEmptyViewGONEViewVISIBLE = 0;

        // 0x81 is the item bit or the full-refresh bit. With a null item all three texts stay null
        // and itemIsDailyCodesLeftZero stays false, so tvGetCode1 is hidden and tvGetCode2 is
        // shown.
        if ((dirtyFlags & 0x81L) != 0) {


            if (item != null) {
                // read item.discountAmount
                itemDiscountAmount = item.getDiscountAmount();
                // read item.isDailyCodesLeftZero()
                itemIsDailyCodesLeftZero = item.isDailyCodesLeftZero();
                // read item.status
                itemStatus = item.getStatus();
                // read item.daily_codes_left
                itemDaily_codes_left = item.daily_codes_left;
            }
        if((dirtyFlags & 0x81L) != 0) {
            // Example: when isDailyCodesLeftZero() returns true, tvGetCode1 becomes VISIBLE and
            // tvGetCode2 GONE, and false gives the reverse, so exactly one get-code text shows.
            if(itemIsDailyCodesLeftZero) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
            }
        }


        // read item.isDailyCodesLeftZero() ? View.VISIBLE : View.GONE
        itemIsDailyCodesLeftZeroViewVISIBLEViewGONE = ((itemIsDailyCodesLeftZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read item.isDailyCodesLeftZero() ? View.GONE : View.VISIBLE
        itemIsDailyCodesLeftZeroViewGONEViewVISIBLE = ((itemIsDailyCodesLeftZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so an unset progress flag leaves
        // progressBarInner GONE.
        if ((dirtyFlags & 0x82L) != 0) {


            // read safeUnbox(progress)
            boolean safeUnboxProgress = ViewDataBinding.safeUnbox(progress);
        if((dirtyFlags & 0x82L) != 0) {
            if(safeUnboxProgress) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }


        // read safeUnbox(progress) ? View.VISIBLE : View.GONE
        progressViewVISIBLEViewGONE = ((safeUnboxProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0 is the discountProgress bit 0x20 plus the full-refresh bit; a null flag again
        // counts as false and hides the bar.
        if ((dirtyFlags & 0xa0L) != 0) {


            // read safeUnbox(discountProgress)
            boolean safeUnboxDiscountProgress = ViewDataBinding.safeUnbox(discountProgress);
        if((dirtyFlags & 0xa0L) != 0) {
            if(safeUnboxDiscountProgress) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // read safeUnbox(discountProgress) ? View.VISIBLE : View.GONE
        discountProgressViewVISIBLEViewGONE = ((safeUnboxDiscountProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty is true for both null and an empty string. A missing code therefore
        // shows llDiscount and hides tvDiscountCode, and any non-empty code does the reverse.
        if ((dirtyFlags & 0xc0L) != 0) {


            // read TextUtils.isEmpty(discountCode)
            boolean discountCodeEmpty = android.text.TextUtils.isEmpty(discountCode);
        if((dirtyFlags & 0xc0L) != 0) {
            if(discountCodeEmpty) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
        }


        // read TextUtils.isEmpty(discountCode) ? View.VISIBLE : View.GONE
        discountCodeEmptyViewVISIBLEViewGONE = ((discountCodeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read TextUtils.isEmpty(discountCode) ? View.GONE : View.VISIBLE
        discountCodeEmptyViewGONEViewVISIBLE = ((discountCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only where their bits are set. Example: after setDiscountCode alone,
        // dirtyFlags is 0x40, so of the checks below only 0xc0 matches and just llDiscount and
        // tvDiscountCode are touched.
        if ((dirtyFlags & 0x81L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, so an unchanged status does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, itemDiscountAmount);
            this.tvGetCode1.setVisibility(itemIsDailyCodesLeftZeroViewVISIBLEViewGONE);
            this.tvGetCode2.setVisibility(itemIsDailyCodesLeftZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyCodesLeft, itemDaily_codes_left);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialOffer2, specialOffer2);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.progressBarInner.setVisibility(progressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.llDiscount.setVisibility(discountCodeEmptyViewVISIBLEViewGONE);
            this.tvDiscountCode.setVisibility(discountCodeEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.tvGetCode1.setOnClickListener(getCodeClick);
            this.tvGetCode2.setOnClickListener(getCodeClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialOffer, specialOffer);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // This progressBar belongs to the discount flag; the flag named progress controls
            // progressBarInner instead.
            this.progressBar.setVisibility(discountProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): progress
        flag 2 (0x4L): getCodeClick
        flag 3 (0x8L): specialOffer2
        flag 4 (0x10L): specialOffer
        flag 5 (0x20L): discountProgress
        flag 6 (0x40L): discountCode
        flag 7 (0x80L): null
        flag 8 (0x100L): item.isDailyCodesLeftZero()
        flag 9 (0x200L): item.isDailyCodesLeftZero()
        flag 10 (0x400L): discountProgress
        flag 11 (0x800L): discountProgress
        flag 12 (0x1000L): TextUtils.isEmpty(discountCode)
        flag 13 (0x2000L): TextUtils.isEmpty(discountCode)
        flag 14 (0x4000L): TextUtils.isEmpty(discountCode)
        flag 15 (0x8000L): TextUtils.isEmpty(discountCode)
        flag 16 (0x10000L): item.isDailyCodesLeftZero()
        flag 17 (0x20000L): item.isDailyCodesLeftZero()
        flag 18 (0x40000L): progress
        flag 19 (0x80000L): progress
    flag mapping end*/
}

/*
 * Fills the redemption detail layout from a RedemptionResult and a back-click listener. Eleven
 * views found by layout tag, the root and slots 1 to 10, are held here, and seven id views in
 * slots 11 to 17 go to the base class. Each setter records its own dirty bit and requests a
 * rebind. executeBindings then reads the item into nine strings, writes them to the nine text
 * views, and attaches the listener to the image in slot 1. The two variables refresh separately,
 * so changing one does not rewrite the other's views.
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
 * One redemption: merchant, date and time, code, amounts and payment type. The stars, the logo
 * and the share button are driven by RedemptionDetailFragment.
 */
public class SrRedemptionDetailBindingImpl extends SrRedemptionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 11 to 17, after the tagged slots 0 to 10; the count 18 passed to
        // mapBindings is one past the last.
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.iv_star1, 12);
        sViewsWithIds.put(R.id.iv_star2, 13);
        sViewsWithIds.put(R.id.iv_star3, 14);
        sViewsWithIds.put(R.id.iv_star4, 15);
        sViewsWithIds.put(R.id.iv_star5, 16);
        sViewsWithIds.put(R.id.tv_share_redem, 17);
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public SrRedemptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SrRedemptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, which here matches slot order 11 through
        // 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes every text and the listener even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings, 0x5 and 0x6, so both the texts
                // and the listener are refreshed.
                mDirtyFlags = 0x4L;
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
        // Each known id routes to its typed setter; an unknown id returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.redemption.RedemptionResult) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.models.redemption.RedemptionResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects only the text views in executeBindings; the back listener is not
            // touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x2 selects only the listener on slot 1; the nine texts are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step; a setter running afterwards
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        az.bakcell.ulduzum.models.redemption.RedemptionResult item = mItem;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        java.lang.String itemMerchantName = null;
        java.lang.String itemRedemptionDate = null;
        java.lang.String itemRedemptionTime = null;
        java.lang.String itemDiscountCode = null;
        java.lang.String itemPrice = null;
        java.lang.String itemDiscountPercent = null;
        java.lang.String itemSavedAmount = null;
        java.lang.String itemFinalPrice = null;
        java.lang.String itemPaymentType = null;

        // Mask 0x5 means the item changed or a full rebind is due. After only setOnBackClick the
        // flags are 0x2, and 0x2 & 0x5 is 0, so this block and the text writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every string stays null, so the writes below clear all nine
                // text views.
                if (item != null) {
                    itemMerchantName = item.merchant_name;
                    itemRedemptionDate = item.redemption_date;
                    itemRedemptionTime = item.redemption_time;
                    itemDiscountCode = item.discount_code;
                    // Unlike the plain fields read above, these four values come from getters on
                    // RedemptionResult, so their results, not raw fields, are what appear on
                    // screen.
                    itemPrice = item.getPrice();
                    itemDiscountPercent = item.getDiscountPercent();
                    itemSavedAmount = item.getSavedAmount();
                    itemFinalPrice = item.getFinalPrice();
                    itemPaymentType = item.payment_type;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a rebind
            // that repeats the same values does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRedemptionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRedemptionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDiscountCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDiscountPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemSavedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemPaymentType);
        }
        // Mask 0x6 means onBackClick changed or a full rebind is due; after only setItem the flags
        // are 0x1 and this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the ImageView in slot 1; null removes any previous one.
            this.mboundView1.setOnClickListener(onBackClick);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onBackClick
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the partner info layout from plain, non-observable variables. Each setter stores its
 * value, ORs in one dirty bit and requests a rebind, and executeBindings later copies the matching
 * values into the bound views. No observable fields are registered, so changes inside an already
 * set PartnerResult or PartnerDetailResult reach the screen only when that variable is set again
 * or invalidateAll runs. The item fills the name and discount texts, the detail fills the rating
 * and two texts, progress toggles the ProgressBar, and the two listeners go on an image view and a
 * text view.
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
 * Dirty bits: 0x1 item, 0x2 detail, 0x4 progress, 0x8 onBackClick, 0x10 onFeedbackClick, 0x20
 * full rebind. Each mask below is one variable's bit plus 0x20.
 */
public class PartnerInfoBindingImpl extends PartnerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 9 to 17, after the bound views 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.view_page, 10);
        sViewsWithIds.put(R.id.v_link, 11);
        sViewsWithIds.put(R.id.iv_web, 12);
        sViewsWithIds.put(R.id.iv_insta, 13);
        sViewsWithIds.put(R.id.iv_fb, 14);
        sViewsWithIds.put(R.id.iv_twitter, 15);
        sViewsWithIds.put(R.id.rv_address, 16);
        sViewsWithIds.put(R.id.rv_phone, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 is the rating bar fed by detail.getRating(); mboundView8 is the progress bar
     * whose visibility follows progress.
     */
    @NonNull
    private final android.widget.RatingBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartnerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the nine bound views plus the nine id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PartnerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The id-only views are passed in the order the base constructor
        // declares them, not in slot order, which is why slot 14 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (az.bakcell.ulduzum.common.HeightWrappingCustomPager) bindings[10]
            );
        // Each bound view's tag is cleared once mapBindings has found it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this check consistent with the read-and-clear in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id not matched below returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.partner.PartnerResult) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((az.bakcell.ulduzum.models.partner.PartnerDetailResult) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onFeedbackClick == variableId) {
            setOnFeedbackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.models.partner.PartnerResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1 is marked, so the next pass touches only the name and discount texts (mask
            // 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDetail(@Nullable az.bakcell.ulduzum.models.partner.PartnerDetailResult Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x2 re-runs the rating and the two detail texts; passing null resets the rating to 0
            // and clears both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // 0x4 drives only the ProgressBar visibility (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // 0x8 reattaches only the back listener on mboundView1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setOnFeedbackClick(@Nullable android.view.View.OnClickListener OnFeedbackClick) {
        this.mOnFeedbackClick = OnFeedbackClick;
        synchronized(this) {
            // 0x10 reattaches only the feedback listener on mboundView7.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onFeedbackClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; a setter that runs during the pass sets new
        // bits and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one snapshot.
        az.bakcell.ulduzum.models.partner.PartnerResult item = mItem;
        az.bakcell.ulduzum.models.partner.PartnerDetailResult detail = mDetail;
        java.lang.Boolean progress = mProgress;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener onFeedbackClick = mOnFeedbackClick;
        java.lang.String itemName = null;
        java.lang.String itemDiscountForInfo = null;
        int detailRating = 0;
        java.lang.String detailBasedOn = null;
        java.lang.String detailDescription = null;
        int progressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x21L) != 0) {

                // A null item leaves the name and the discount empty.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.discountForInfo
                    itemDiscountForInfo = item.getDiscountForInfo();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Until the detail arrives the rating shows no stars and the texts stay empty.
                if (detail != null) {
                    // read detail.rating
                    detailRating = detail.getRating();
                    // read detail.basedOn
                    detailBasedOn = detail.getBasedOn();
                    // read detail.description
                    detailDescription = detail.description;
                }
        }
        // safeUnbox turns null into false. For example, setProgress(null) or setProgress(false)
        // gives GONE, and setProgress(true) gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read safeUnbox(progress) ? View.VISIBLE : View.GONE
                progressViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(progress)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 means the back listener changed or a full rebind is due.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setOnClickListener(onBackClick);
        }
        // The writes repeat the read masks, so a view is written only when its local was
        // recomputed in this pass; under other bits the locals would keep their null or 0 defaults
        // and clear the views.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDiscountForInfo);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The int rating widens to the adapter's float parameter; for example, 4 becomes 4.0
            // stars.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, detailRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailBasedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailDescription);
        }
        // 0x30 means the feedback listener changed or a full rebind is due.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView7.setOnClickListener(onFeedbackClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView8.setVisibility(progressViewVISIBLEViewGONE);
        }
    }
}

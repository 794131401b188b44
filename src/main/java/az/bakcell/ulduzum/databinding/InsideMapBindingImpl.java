/*
 * Pushes the three variables of the inside_map layout into its views: the back-click listener onto
 * the back image, the partner discount and gift state onto a text and an image, and the address
 * name and street onto two texts. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks match. invalidateAll sets a separate bit that every mask includes, so a full pass
 * refreshes every view. No observable fields are tracked, so only setter calls or invalidation
 * trigger updates.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class InsideMapBindingImpl extends InsideMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title and map_view have ids, at slots 6 and 7 of the eight-slot array that
        // mapBindings fills. Slots 0 to 5 are the views bound by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.map_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public InsideMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InsideMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings pass apply every binding, even
        // for variables that are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone selects every branch in
                // executeBindings, because masks 0x9, 0xa and 0xc all contain it.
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
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((az.bakcell.ulduzum.models.partner.PartnerResult) variable);
        }
        else if (BR.address == variableId) {
            setAddress((az.bakcell.ulduzum.models.partner.PartnerAddress) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell this
            // layout has no such variable. A value of the wrong type for a known id fails in the
            // cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // The bits are 0x1 back click, 0x2 detail, 0x4 address and 0x8 full invalidation.
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    public void setDetail(@Nullable az.bakcell.ulduzum.models.partner.PartnerResult Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public void setAddress(@Nullable az.bakcell.ulduzum.models.partner.PartnerAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address);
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        az.bakcell.ulduzum.models.partner.PartnerResult detail = mDetail;
        java.lang.String addressAddress = null;
        az.bakcell.ulduzum.models.partner.PartnerAddress address = mAddress;
        java.lang.String addressName = null;
        java.lang.String detailDiscount = null;
        int detailIsGiftViewGONEViewVISIBLE = 0;
        int detailIsGiftBooleanTrueDetailIsGiftViewGONEViewVISIBLE = 0;
        boolean detailIsGift = false;

        // Mask 0xa covers detail (0x2) and full invalidation (0x8). A null detail leaves isGift
        // false and the discount null. For example, isGift true gives the discount text GONE and
        // the gift image VISIBLE, while false, including a null detail, gives the opposite.
        if ((dirtyFlags & 0xaL) != 0) {


                if (detail != null) {
                    // read detail.isGift
                    detailIsGift = detail.isGift();
                    // read detail.discount
                    detailDiscount = detail.getDiscount();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(detailIsGift) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read detail.isGift() ? View.GONE : View.VISIBLE
                detailIsGiftViewGONEViewVISIBLE = ((detailIsGift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !detail.isGift() ? View.GONE : View.VISIBLE
                detailIsGiftBooleanTrueDetailIsGiftViewGONEViewVISIBLE = ((!detailIsGift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc covers address (0x4) or a full pass. With a null address, both name and street
        // stay null and the two texts are cleared.
        if ((dirtyFlags & 0xcL) != 0) {


                if (address != null) {
                    // read address.address
                    addressAddress = address.address;
                    // read address.name
                    addressName = address.name;
                }
        }

        // Mask 0x9 means only a new back-click listener or a full pass rewires the back image. A
        // null listener removes the click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The name goes into the upper text and the street into the lower one. tvTitle and
            // mapView are left for the caller to fill.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailDiscount);
            this.mboundView3.setVisibility(detailIsGiftViewGONEViewVISIBLE);
            // The discount text and the gift image always get opposite visibilities, so exactly
            // one of them shows.
            this.mboundView4.setVisibility(detailIsGiftBooleanTrueDetailIsGiftViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the partners_map screen from three values: a selected PartnerResult, a progress Boolean
 * and a click listener for the header row. Each setter stores its value, raises its own bit in
 * mDirtyFlags (0x1 item, 0x2 progress, 0x4 click) and queues a rebind, while invalidateAll sets
 * 0x8, which every group honours. executeBindings takes and clears the bits under the lock and
 * updates only the groups whose bit or 0x8 is set, so changing progress leaves the item texts
 * untouched. Views that carry ids but no expressions, such as the map and both spinners, are only
 * located and never written.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class PartnersMapBindingImpl extends PartnersMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids of views without expressions map to slots 8 to 12, after the bound views in slots 0
        // to 7, so mapBindings can find them by id; this is why the array below has thirteen
        // slots.
        sViewsWithIds.put(R.id.map_view, 8);
        sViewsWithIds.put(R.id.ll_filter, 9);
        sViewsWithIds.put(R.id.category_spinner, 10);
        sViewsWithIds.put(R.id.region_spinner, 11);
        sViewsWithIds.put(R.id.v_filter, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public PartnersMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PartnersMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields out of id order: 10 category spinner, 9 filter row, 5 header
        // row, 1 selection row, 8 map, 11 region spinner, 12 filter view.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[8]
            , (android.widget.Spinner) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Only the two base views that receive values below have their tags cleared here.
        this.llMapHeaderItem.setTag(null);
        this.llSelectItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Switches mDirtyFlags from all ones to the single refresh bit 0x8, so the first pass
        // fills every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by id to the matching setter and returns false for any other id; a value of
        // the wrong type for a known id throws ClassCastException.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.models.partner.PartnerResult) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.models.partner.PartnerResult Item) {
        // Like the other two setters, writes the field unlocked, ORs in its bit under the lock,
        // then notifies listeners and queues a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset together under the lock, so a setter that runs during the view
            // writes flags a later pass.
            mDirtyFlags = 0;
        }
        // Each value is read into a local once, so every write in this pass uses the same value.
        az.bakcell.ulduzum.models.partner.PartnerResult item = mItem;
        java.lang.String itemAddress = null;
        int androidxDatabindingViewDataBindingSafeUnboxProgressViewVISIBLEViewGONE = 0;
        java.lang.String itemDiscount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgress = false;
        java.lang.String itemName = null;
        boolean itemIsGift = false;
        int android1ViewGONEViewVISIBLE = 0;
        java.lang.Boolean progress = mProgress;
        int itemViewGONEItemIsGiftVISIBLEViewGONE = 0;
        int labelVISIBLELabelGONEItemIsGiftGONEItemIsGiftVISIBLE = 0;
        android.view.View.OnClickListener itemClick = mItemClick;

        // Mask 0x9 is the item bit or the refresh bit; a null item leaves name, discount and
        // address null and isGift false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.address;
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.isGift()
                    itemIsGift = item.isGift();
                    // read item.name
                    itemName = item.name;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsGift) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read (item) == (null) ? View.GONE : View.VISIBLE
                android1ViewGONEViewVISIBLE = ((item) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // Example: a null item hides the selection row; an item with isGift true shows the
            // row, hides the discount and shows the gift image, and isGift false swaps the last
            // two.
            if((dirtyFlags & 0x9L) != 0) {
                if((item) == (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isGift() ? View.GONE : View.VISIBLE
                itemViewGONEItemIsGiftVISIBLEViewGONE = ((itemIsGift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isGift() ? View.VISIBLE : View.GONE
                labelVISIBLELabelGONEItemIsGiftGONEItemIsGiftVISIBLE = ((itemIsGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Mask 0xa is progress or refresh; safeUnbox turns a null Boolean into false, so null
        // hides the progress bar just as false does.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
                androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(progress) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc: the listener is reapplied on the header row whenever it changes or on refresh,
        // and a null value is applied too.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llMapHeaderItem.setOnClickListener(itemClick);
        }
        // All item-driven writes share mask 0x9, so the row, the texts and the gift-dependent
        // visibilities always change together.
        if ((dirtyFlags & 0x9L) != 0) {

            this.llSelectItem.setVisibility(android1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemDiscount);
            this.mboundView3.setVisibility(itemViewGONEItemIsGiftVISIBLEViewGONE);
            this.mboundView4.setVisibility(labelVISIBLELabelGONEItemIsGiftGONEItemIsGiftVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, itemAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The progress bar is VISIBLE only for Boolean.TRUE and GONE otherwise.
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProgressViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 above), so this just returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

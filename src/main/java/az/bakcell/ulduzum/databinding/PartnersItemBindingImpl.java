/*
 * Pushes one Partner into a list row of four views: a header text, a title text, a discount text
 * and an image. Setting the item raises bit 0x1 in mDirtyFlags and queues a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites the views
 * when bit 0x1 or the full-refresh bit 0x2 is set. A null item is allowed: it clears the texts,
 * hides the header and the image, and shows the discount. No observable fields are watched, so
 * changes made inside a Partner reach the views only through another setItem (direct or via
 * setVariable) or an invalidateAll call.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;

public class PartnersItemBindingImpl extends PartnersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public PartnersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its bound views into a five-slot array, indices 0 to
        // 4, which the private constructor casts in that order; both lookup tables are null, so no
        // included layouts or id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartnersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count registers no observable fields, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it and it has been stored
        // in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the refresh bit, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it is assigned rather than OR-ed because it
                // already covers the item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value held before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and changes nothing, while a
        // non-Partner value for this id fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_partners.repository.Partner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.m_partners.repository.Partner Item) {
        // The field is written outside the lock; only the flag update is synchronized, and then
        // listeners are notified and a rebind is queued.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setItem that runs while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDiscount = null;
        java.lang.String itemHeaderTitle = null;
        boolean itemIsGift = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemHeaderBooleanFalseItemHeaderViewVISIBLEViewGONE = 0;
        int itemHeaderViewLabelVISIBLELabelGONE = 0;
        int labelVISIBLELabelGONEItemIsGiftGONEItemIsGiftVISIBLE = 0;
        boolean itemHeader = false;
        az.bakcell.ulduzum.m_partners.repository.Partner item = mItem;

        // Mask 0x3 is the item bit or the refresh bit; when neither is set the item is not read
        // and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null texts and false for both
                // isGift and header.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.isGift()
                    itemIsGift = item.isGift();
                    // read item.headerTitle
                    itemHeaderTitle = item.headerTitle;
                    // read item.header
                    itemHeader = item.header;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsGift) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        // Example: header true and isGift true give the header VISIBLE, the discount GONE and the
        // image VISIBLE; with both false the header is GONE, the discount VISIBLE and the image
        // GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemHeader) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read item.header ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItemHeaderBooleanFalseItemHeaderViewVISIBLEViewGONE = ((itemHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isGift() ? View.VISIBLE : View.GONE
                itemHeaderViewLabelVISIBLELabelGONE = ((itemIsGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isGift() ? View.GONE : View.VISIBLE
                labelVISIBLELabelGONEItemIsGiftGONEItemIsGiftVISIBLE = ((itemIsGift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The discount text and the image use opposite visibilities of isGift, so exactly one
            // of the two is shown in every pass.
            TextViewBindingAdapter.setText(this.mboundView1, itemHeaderTitle);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemHeaderBooleanFalseItemHeaderViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemDiscount);
            this.mboundView3.setVisibility(labelVISIBLELabelGONEItemIsGiftGONEItemIsGiftVISIBLE);
            this.mboundView4.setVisibility(itemHeaderViewLabelVISIBLELabelGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields were registered for observation.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the discount_info layout that copies fields of a GroupDiscDetail and two
 * click listeners onto the mapped views. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later swaps the flags
 * to zero under the same lock and updates only the views whose bits were set. Bit 0x8 means
 * everything, so the invalidateAll call in the constructor makes the first pass write every view.
 * No observable is watched, so a change inside an item that is already set appears only after
 * setItem is called again or invalidateAll runs.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class DiscountInfoBindingImpl extends DiscountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, placed in slots 11 to 13 after the
        // slots 0 to 10 used by views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.ll_invite_counter, 12);
        sViewsWithIds.put(R.id.tv_share_code, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back control: it receives onBackClick as its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows item.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows item.getPercents(); it is hidden when the item is a gift.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visibility is the reverse of mboundView3: shown only for a gift item.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows item.getJoinedAndRequired().
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows item.desc.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row around the group code; GONE when getFinalGroupCode() is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the getFinalGroupCode() text inside that row.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 14 makes mapBindings return an array indexed 0 to 13, which covers the 11 views with
     * expressions and the 3 id-only views.
     */
    public DiscountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DiscountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The public views come from fixed slots:
        // for example, tvCreate from slot 10 and tvTitleCode from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the tag is
        // left free once mapping is done.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCreate.setTag(null);
        this.tvTitleCode.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then sets bit 0x8, so the
        // first pass writes every view even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone meets every mask tested in
                // executeBindings (0x9, 0xc and 0xa).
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
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_discount.repository.GroupDiscDetail) variable);
        }
        else if (BR.createListener == variableId) {
            setCreateListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same item again still sets bit 0x1 and rewrites
     * every view that depends on the item.
     */
    public void setItem(@Nullable az.bakcell.ulduzum.m_discount.repository.GroupDiscDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 meets only mask 0xa, so only the tvCreate listener is rewritten.
     */
    public void setCreateListener(@Nullable android.view.View.OnClickListener createListener) {
        this.mCreateListener = createListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.createListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 meets only mask 0xc, so only the mboundView1 listener is rewritten.
     */
    public void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick) {
        this.mOnBackClick = onBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemTitleCodeVisibility = 0;
        int itemImageIsGiftViewVisibleViewGONE = 0;
        java.lang.String itemTitleCode = null;
        java.lang.String itemFinalGroupCode = null;
        java.lang.String itemTitle = null;
        az.bakcell.ulduzum.m_discount.repository.GroupDiscDetail item = mItem;
        android.view.View.OnClickListener createListener = mCreateListener;
        java.lang.String itemJoinedAndRequired = null;
        java.lang.CharSequence itemPercents = null;
        java.lang.String itemDesc = null;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        boolean itemIsGift = false;
        boolean itemFinalGroupCodeEmpty = false;
        int itemIsGiftViewGONEViewVISIBLE = 0;

        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x9 is the item bit (0x1) or the full-invalidate bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item skips every read and leaves the defaults above in place.
                if (item != null) {
                    // read item.isGift
                    itemIsGift = item.isGift();
                    // read item.finalGroupCodeTitle
                    itemTitleCode = item.getFinalGroupCodeTitle();
                    // read item.finalGroupCode
                    itemFinalGroupCode = item.getFinalGroupCode();
                    // read item.title
                    itemTitle = item.title;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.joinedAndRequired
                    itemJoinedAndRequired = item.getJoinedAndRequired();
                    // read item.percents
                    itemPercents = item.getPercents();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsGift) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.isGift ? View.GONE : View.VISIBLE
                itemIsGiftViewGONEViewVISIBLE = ((itemIsGift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isGift ? View.VISIBLE : View.GONE
                itemImageIsGiftViewVisibleViewGONE = ((itemIsGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // TextUtils.isEmpty treats null and an empty string alike. For example,
            // getFinalGroupCode() returning null makes itemFinalGroupCodeEmpty true and
            // itemTitleCodeVisibility GONE.
            itemFinalGroupCodeEmpty = android.text.TextUtils.isEmpty(itemFinalGroupCode);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemFinalGroupCodeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(item.finalGroupCode) ? View.GONE : View.VISIBLE
                itemTitleCodeVisibility = ((itemFinalGroupCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for bit 0x4 or 0x8; a null onBackClick removes the listener.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        // Example: a gift item sets mboundView3 GONE and mboundView4 VISIBLE, while a non-gift or
        // null item does the reverse. TextViewBindingAdapter.setText leaves a TextView alone when
        // its text already matches.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPercents);
            this.mboundView3.setVisibility(itemIsGiftViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(itemImageIsGiftViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemJoinedAndRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDesc);
            this.mboundView7.setVisibility(itemTitleCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemFinalGroupCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCode, itemTitleCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa: the createListener bit or full invalidation.
            this.tvCreate.setOnClickListener(createListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): createListener
        flag 2 (0x4L): onBackClick
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 8 (0x100L): item.gift is false
        flag 5 (0x20L), flag 9 (0x200L): item.gift is true
        flag 6 (0x40L): item.finalGroupCode is not empty
        flag 7 (0x80L): item.finalGroupCode is empty
    flag mapping end*/
}

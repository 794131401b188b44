/*
 * Concrete binding for discount_join_dialog. It runs two-way binding between an EditText and the
 * item's code field, and it toggles two action views on the item's canJoin flag. Setters and
 * observable callbacks OR bits into mDirtyFlags under the object lock; executeBindings takes and
 * clears those bits, then updates only the matching views. Slot 0 watches the JoinVM and slot 1
 * its code field. Slot 1 is registered again on every pass that reads it, so changing the item
 * moves the watch to the new field. Typed text flows the other way, through
 * mboundView1androidTextAttrChanged into item.code.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class DiscountJoinDialogBindingImpl extends DiscountJoinDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and message have ids but no expressions, so they take slots 5 and 6, after the
        // five bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Code input whose text is bound both ways with item.code.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Cancel control; it receives cancelClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only when canJoin is false.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * OK control: visible only when canJoin is true, and it carries okClick.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mItem at call time, so it keeps working after setItem. If the item or its code
        // field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of item.code.get()
            //         is item.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.code
            androidx.databinding.ObservableField<java.lang.String> itemCode = null;
            // item.code != null
            boolean itemCodeJavaLangObjectNull = false;
            // item
            az.bakcell.ulduzum.m_discount.ui.JoinVM item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemCode = item.code;

                itemCodeJavaLangObjectNull = (itemCode) != (null);
                if (itemCodeJavaLangObjectNull) {




                    // The set notifies watchers, which reaches onChangeItemCode through slot 1 and
                    // sets bit 0x2. The next pass writes the same text back, and the text adapter
                    // skips it because the content already matches.
                    itemCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Seven slots: the five bound views plus the two id-only views.
     */
    public DiscountJoinDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscountJoinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the item and slot 1 for item.code.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned; it marks the full-invalidate bit for the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Every mask in executeBindings includes it, and
                // only this bit installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_discount.ui.JoinVM) variable);
        }
        else if (BR.cancelClick == variableId) {
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.okClick == variableId) {
            setOkClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.m_discount.ui.JoinVM Item) {
        // Moves the slot 0 watch from the previous item to this one; a null item leaves slot 0
        // empty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 meets only mask 0x24, so only the mboundView2 listener is rewritten.
     */
    public void setCancelClick(@Nullable android.view.View.OnClickListener cancelClick) {
        this.mCancelClick = cancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelClick);
        super.requestRebind();
    }
    /**
     * Bit 0x8 meets only mask 0x28, so only the mboundView4 listener is rewritten.
     */
    public void setOkClick(@Nullable android.view.View.OnClickListener okClick) {
        this.mOkClick = okClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.okClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((az.bakcell.ulduzum.m_discount.ui.JoinVM) object, fieldId);
            case 1 :
                return onChangeItemCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for all properties sets 0x1, which re-reads canJoin and the code field. A
     * canJoin notification sets only 0x10, which reaches just the two visibility writes. Any other
     * property id returns false and redraws nothing.
     */
    private boolean onChangeItem(az.bakcell.ulduzum.m_discount.ui.JoinVM Item, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.canJoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-field notifications count, and those are what an ObservableField set sends; bit
     * 0x2 re-reads the code text.
     */
    private boolean onChangeItemCode(androidx.databinding.ObservableField<java.lang.String> ItemCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        az.bakcell.ulduzum.m_discount.ui.JoinVM item = mItem;
        boolean itemCanJoin = false;
        android.view.View.OnClickListener cancelClick = mCancelClick;
        java.lang.String itemCode = null;
        android.view.View.OnClickListener okClick = mOkClick;
        androidx.databinding.ObservableField<java.lang.String> itemCodeField = null;
        int mboundView4Visibility = 0;
        int mboundView3Visibility = 0;

        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x33 covers the item, code, canJoin and full-invalidate bits; the listener bits 0x4 and
        // 0x8 skip every read.
        if ((dirtyFlags & 0x33L) != 0) {
                // 0x31 leaves out the code bit, so typing never recomputes visibility.
                if ((dirtyFlags & 0x31L) != 0) {

                        // A null item leaves itemCanJoin false, which makes mboundView4 GONE and
                        // mboundView3 VISIBLE.
                        if (item != null) {
                            // read item.canJoin
                            itemCanJoin = item.isCanJoin();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(itemCanJoin) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read item.canJoin ? View.VISIBLE : View.GONE
                        mboundView4Visibility = ((itemCanJoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.canJoin ? View.GONE : View.VISIBLE
                        mboundView3Visibility = ((itemCanJoin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0x23 leaves out canJoin, so a canJoin-only change neither re-reads nor
                // re-registers the code field.
                if ((dirtyFlags & 0x23L) != 0) {


                        if (item != null) {
                            // read item.code
                            itemCodeField = item.code;
                        }
                    // Called even when the field is null, so slot 1 is cleared once the item or
                    // its field is gone, and it follows the new field after an item change.
                    updateRegistration(1, itemCodeField);


                        if (itemCodeField != null) {
                            // read item.code.get()
                            itemCode = itemCodeField.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // A null itemCode is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCode);
        }
        // Installs the inverse listener only on a full-invalidation pass, the first of which comes
        // from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setOnClickListener(cancelClick);
        }
        // Example: canJoin true gives mboundView3 GONE and mboundView4 VISIBLE, and false gives
        // the reverse.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // Mask 0x28: the okClick bit or full invalidation; a null okClick removes the listener.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView4.setOnClickListener(okClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

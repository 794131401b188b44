/*
 * Connects a LoginLocalCode item and three click listeners to the views of a code-entry screen and
 * keeps them in step. The setters and the change callbacks from the observed item only record bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The EditText is bound both ways: item.code fills its
 * text, and each user edit is written back into item.code, which in turn sets the code bit for the
 * next pass. Two cards swap visibility on item.isCodeEmpty(), and a TextView shows
 * Pref.getLangCode() on a full rebind.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_intro.repository.LoginLocalCode;

public class IntroLoginLocalCodeBindingImpl extends IntroLoginLocalCodeBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates, read and cleared under the object lock; the mapping at the end
     * of the class names each bit. The all-ones start value is replaced with 0x40 by the
     * invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageButton mboundView1;
    private final androidx.cardview.widget.CardView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    private final androidx.cardview.widget.CardView mboundView5;
    private final androidx.cardview.widget.CardView mboundView6;
    /**
     * Runs when the user edits mboundView4; it is attached in executeBindings only on a full pass.
     * If mItem or its code field is null, the edit is dropped and the model keeps its old value.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            /**
             *  Processes two-way binding event
             */
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            LoginLocalCode item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // item.code != null
                boolean itemCodeJavaLangObjectNull = false;

                // item.code
                androidx.databinding.ObservableField<java.lang.String> itemCode = null;

                itemCode = item.code;

                itemCodeJavaLangObjectNull = (itemCode) != (null);
                if (itemCodeJavaLangObjectNull) {


                    // Setting the field reaches onChangeItemCode through slot 1, which sets bit
                    // 0x2 and schedules a pass that writes the same text back. The adapter's
                    // setText leaves the view alone when the text already matches, so this does
                    // not start a loop.
                    item.code.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    static {
        sIncludes = null;
        // tv_resent has an id but no binding expression; index 7 of the bindings array holds it so
        // the constructor can pass it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_resent, 7);
    }

    public IntroLoginLocalCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: indices 0 to 6 hold the bound views and index 7
        // holds tv_resent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IntroLoginLocalCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the item and 1 for item.code, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[7]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: 0x40 alone passes every mask
                // tested in executeBindings, because each mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-rebind bit, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id this layout does not use returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_intro.repository.LoginLocalCode) variable);
        }
        else if (BR.langClick == variableId) {
            setLangClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.nextClick == variableId) {
            setNextClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.backClick == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.m_intro.repository.LoginLocalCode Item) {
        // Registers the new item as slot 0 before storing it, replacing the listener on any
        // earlier item, so later property changes on this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute both the visibility pair and the code text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setLangClick(@Nullable android.view.View.OnClickListener LangClick) {
        this.mLangClick = LangClick;
        synchronized(this) {
            // Bit 0x4 only reattaches the listener on mboundView2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.langClick);
        super.requestRebind();
    }
    public void setNextClick(@Nullable android.view.View.OnClickListener NextClick) {
        this.mNextClick = NextClick;
        synchronized(this) {
            // Bit 0x8 only reattaches the listener on mboundView6.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nextClick);
        super.requestRebind();
    }
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // Bit 0x10 only reattaches the listener on mboundView1.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((az.bakcell.ulduzum.m_intro.repository.LoginLocalCode) object, fieldId);
            case 1 :
                return onChangeItemCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(az.bakcell.ulduzum.m_intro.repository.LoginLocalCode Item, int fieldId) {
        // BR._all means the whole item changed and is treated like a new item (0x1). A change to
        // code or codeEmpty sets only its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.codeEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other item properties affect no view here, so no rebind is asked for.
        return false;
    }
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
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives while the views are
            // being set then records fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCodeEmptyViewVISIBLEViewGONE = 0;
        int itemCodeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemCodeGet = null;
        az.bakcell.ulduzum.m_intro.repository.LoginLocalCode item = mItem;
        android.view.View.OnClickListener langClick = mLangClick;
        java.lang.String prefLangCode = null;
        android.view.View.OnClickListener nextClick = mNextClick;
        androidx.databinding.ObservableField<java.lang.String> itemCode = null;
        android.view.View.OnClickListener backClick = mBackClick;
        // These defaults apply when item is null: codeEmpty stays false, so mboundView5 becomes
        // GONE and mboundView6 VISIBLE, and the EditText text is set to null.
        boolean itemCodeEmpty = false;

        // 0x63 covers every bit that needs values from item: full rebind, item, item.code and
        // codeEmpty.
        if ((dirtyFlags & 0x63L) != 0) {

            // Visibility depends only on the item and its codeEmpty property, so a plain edit of
            // the code (0x2) skips it. Example: codeEmpty true gives mboundView5 VISIBLE and
            // mboundView6 GONE, and false gives the reverse.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.codeEmpty
                        itemCodeEmpty = item.isCodeEmpty();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(itemCodeEmpty) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read item.codeEmpty ? View.VISIBLE : View.GONE
                    itemCodeEmptyViewVISIBLEViewGONE = ((itemCodeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.codeEmpty ? View.GONE : View.VISIBLE
                    itemCodeEmptyViewGONEViewVISIBLE = ((itemCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The text is reread on a full pass or when the item or its code field changes.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.code
                        itemCode = item.code;
                    }
                    // Moves slot 1 to the current item's code field, or clears it when item or
                    // code is null. Changes to a field of a replaced item then no longer reach
                    // this binding.
                    updateRegistration(1, itemCode);


                    if (itemCode != null) {
                        // read item.code.get()
                        itemCodeGet = itemCode.get();
                    }
            }
        }
        // The language code is read only on a full pass, so a later change in Pref shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Pref.getLangCode()
                prefLangCode = Pref.getLangCode();
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView1.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView2.setOnClickListener(langClick);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prefLangCode);
            // The watcher is attached only on a full pass, not on every text update, so a code
            // change does not add another watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(itemCodeEmptyViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemCodeEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // mboundView6 takes both the codeEmpty visibility and this listener, but under
            // separate bits, so either one can update alone.
            this.mboundView6.setOnClickListener(nextClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.code
        flag 2 (0x4L): langClick
        flag 3 (0x8L): nextClick
        flag 4 (0x10L): backClick
        flag 5 (0x20L): item.codeEmpty
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): item.codeEmpty false, mboundView6 visible
        flag 8 (0x100L): item.codeEmpty true, mboundView6 gone
        flag 9 (0x200L): item.codeEmpty false, mboundView5 gone
        flag 10 (0x400L): item.codeEmpty true, mboundView5 visible
    flag mapping end*/
}

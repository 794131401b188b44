/*
 * Binds a LoginLocal item and three click listeners to the OTP login screen. Each setter, and each
 * change reported by the observed item or its phoneNumber field, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears the bits and updates only the affected
 * views. tvPhoneNumber is bound both ways with item.phoneNumber. The next card is hidden while
 * item.isPhoneEmpty() is true, and a TextView shows Pref.getLangCode() on a full pass.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.Pref;

public class IntroLoginLocalOtpBindingImpl extends IntroLoginLocalOtpBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // logoImageView has an id but no binding expression; index 6 of the bindings array holds
        // it so it can go to the base class field.
        sViewsWithIds.put(R.id.logoImageView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.phoneNumber
            //         is item.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNumber);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            az.bakcell.ulduzum.m_intro.repository.LoginLocal item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // item.phoneNumber != null
                boolean itemPhoneNumberJavaLangObjectNull = false;
                // item.phoneNumber
                androidx.databinding.ObservableField<java.lang.String> itemPhoneNumber = null;


                itemPhoneNumber = item.phoneNumber;

                itemPhoneNumberJavaLangObjectNull = (itemPhoneNumber) != (null);
                if (itemPhoneNumberJavaLangObjectNull) {




                    // The set reaches onChangeItemPhoneNumber through slot 1, which sets bit 0x2.
                    // The following pass finds matching text and leaves the view unchanged.
                    item.phoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IntroLoginLocalOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: indices 0 to 5 are the bound views and index 6 is
        // the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntroLoginLocalOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the item and 1 for item.phoneNumber. The phone field at index
        // 3 is passed up, so it is reached through the base class field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvPhoneNumber is assigned in the base constructor, so its tag is cleared here through
        // that field.
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Starts the first full pass, which sets all views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this single bit updates every
                // view.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_intro.repository.LoginLocal) variable);
        }
        else if (BR.langClick == variableId) {
            setLangClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.mnpClick == variableId) {
            setMnpClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.nextClick == variableId) {
            setNextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.m_intro.repository.LoginLocal Item) {
        // Registers the item as slot 0, replacing any earlier registration, so property changes
        // reported by it reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setLangClick(@Nullable android.view.View.OnClickListener LangClick) {
        this.mLangClick = LangClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.langClick);
        super.requestRebind();
    }
    public void setMnpClick(@Nullable android.view.View.OnClickListener MnpClick) {
        this.mMnpClick = MnpClick;
        synchronized(this) {
            // Here 0x8 is mnpClick and 0x10 is nextClick, the reverse of their order in the
            // setVariable chain.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mnpClick);
        super.requestRebind();
    }
    public void setNextClick(@Nullable android.view.View.OnClickListener NextClick) {
        this.mNextClick = NextClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nextClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; a true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((az.bakcell.ulduzum.m_intro.repository.LoginLocal) object, fieldId);
            case 1 :
                return onChangeItemPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(az.bakcell.ulduzum.m_intro.repository.LoginLocal Item, int fieldId) {
        // A whole-item change counts as a new item; phoneNumber and phoneEmpty each set only their
        // own bit, and other properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phoneEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ItemPhoneNumber, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during this pass set new bits and get
            // another pass.
            mDirtyFlags = 0;
        }
        // With a null item, phoneEmpty stays false, so mboundView4 is VISIBLE and the phone text
        // is set to null.
        boolean itemPhoneEmpty = false;
        int itemPhoneEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemPhoneNumberGet = null;
        // item
        az.bakcell.ulduzum.m_intro.repository.LoginLocal item = mItem;
        // langClick
        android.view.View.OnClickListener langClick = mLangClick;
        // nextClick
        android.view.View.OnClickListener nextClick = mNextClick;
        // mnpClick
        android.view.View.OnClickListener mnpClick = mMnpClick;
        // item.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> itemPhoneNumber = null;
        java.lang.String prefLangCode = null;

        if ((dirtyFlags & 0x63L) != 0) {

            // 0x61 means item, phoneEmpty or a full pass; a phone text change alone (0x2) leaves
            // visibility as it is. Example: phoneEmpty true gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.phoneEmpty
                        itemPhoneEmpty = item.isPhoneEmpty();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(itemPhoneEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read item.phoneEmpty ? View.GONE : View.VISIBLE
                    itemPhoneEmptyViewGONEViewVISIBLE = ((itemPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.phoneNumber
                        itemPhoneNumber = item.phoneNumber;
                    }
                    // Moves slot 1 to the current item's phoneNumber field, or clears it when
                    // there is none, so a replaced item's field stops triggering rebinds.
                    updateRegistration(1, itemPhoneNumber);


                    if (itemPhoneNumber != null) {
                        // read item.phoneNumber.get()
                        itemPhoneNumberGet = itemPhoneNumber.get();
                    }
            }
        }
        // Read only on a full pass; later changes in Pref need invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Pref.getLangCode()
                prefLangCode = Pref.getLangCode();
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView1.setOnClickListener(langClick);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prefLangCode);
            // The watcher is attached only on a full pass, so the text writes under 0x43 do not
            // add more watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNumber, null, null, null, tvPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(itemPhoneEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // mboundView4 has both visibility and a listener, each under its own bit, so either
            // can update without the other.
            this.mboundView4.setOnClickListener(nextClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView5.setOnClickListener(mnpClick);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, itemPhoneNumberGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.phoneNumber
        flag 2 (0x4L): langClick
        flag 3 (0x8L): mnpClick
        flag 4 (0x10L): nextClick
        flag 5 (0x20L): item.phoneEmpty
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): item.phoneEmpty false, mboundView4 visible
        flag 8 (0x100L): item.phoneEmpty true, mboundView4 gone
    flag mapping end*/
}

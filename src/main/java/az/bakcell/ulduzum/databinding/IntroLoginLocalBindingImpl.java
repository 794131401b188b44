/*
 * Binds the intro_login_local layout to a LoginLocal item and four click listeners, and keeps the
 * phone-number EditText in two-way sync with item.phoneNumber. The item is observed in slot 0 and
 * its phoneNumber field in slot 1. Setters and change callbacks set bits in mDirtyFlags, and
 * executeBindings updates only the views those bits touch. The item's phone-empty state decides
 * whether the card in slot 4, which also carries the next listener, is shown. The constructor maps
 * nine views and marks everything dirty for the first pass.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class IntroLoginLocalBindingImpl extends IntroLoginLocalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 go to the two id-only views. The other seven slots hold the views with
        // bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 7);
        sViewsWithIds.put(R.id.tv_login_backsell, 8);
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
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers

    private InverseBindingListener tvPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of tvPhoneNumber and copies the text into item.phoneNumber. The copy
        // is skipped when there is no item or no phoneNumber field. The set notifies slot 1, which
        // schedules a pass that writes the text back to the EditText.
        @Override
        public void onChange() {
            // Inverse of item.phoneNumber.get()
            //         is item.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNumber);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> itemPhoneNumber = null;
            // item
            az.bakcell.ulduzum.m_intro.repository.LoginLocal item = mItem;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemPhoneNumber = item.phoneNumber;

                if (itemPhoneNumber != null) {




                    itemPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Long fields
    private long mDirtyFlags = -1L;


    public IntroLoginLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 come from the views with bound expressions, and 7 and 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntroLoginLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields: slot 0 for the item and slot 1 for its phoneNumber field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Bit 0x80 is the full refresh here. Every mask in executeBindings includes it, so each view,
     * the language text and the text watcher are set again, and the initial all-bits value is
     * replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Dispatches an id from BR to its typed setter. A non-null value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        // An id this layout does not use returns false.
        if (BR.loginClick == variableId) {
            setLoginClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_intro.repository.LoginLocal) variable);
        }
        else if (BR.otherClick == variableId) {
            setOtherClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.langClick == variableId) {
            setLangClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.nextClick == variableId) {
            setNextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. Only the click listener of the card in slot 5 depends on it.
     */
    public void setLoginClick(@Nullable android.view.View.OnClickListener LoginClick) {
        this.mLoginClick = LoginClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginClick);
        super.requestRebind();
    }
    /**
     * Registers the new item in slot 0 before storing it, which moves the observer off any
     * previous item. Bit 0x1 then makes the next pass re-read the phone-empty state and
     * phoneNumber and re-register that field in slot 1.
     */
    public void setItem(@Nullable az.bakcell.ulduzum.m_intro.repository.LoginLocal Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which is used only for the click listener of the text view in slot 6.
     */
    public void setOtherClick(@Nullable android.view.View.OnClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.otherClick);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which is used only for the click listener of the card in slot 1.
     */
    public void setLangClick(@Nullable android.view.View.OnClickListener LangClick) {
        this.mLangClick = LangClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.langClick);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which is used only for the click listener of the card in slot 4.
     */
    public void setNextClick(@Nullable android.view.View.OnClickListener NextClick) {
        this.mNextClick = NextClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.nextClick);
        super.requestRebind();
    }

    /**
     * Slot 0 is the item and slot 1 is its phoneNumber field. A true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((az.bakcell.ulduzum.m_intro.repository.LoginLocal) object, fieldId);
            case 1 :
                return onChangeItemPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The item can report three ids. BR._all marks the whole item (0x1), BR.phoneNumber marks only
     * the phone text (0x2), and BR.phoneEmpty marks only the card visibility (0x40). Any other id
     * returns false.
     */
    private boolean onChangeItem(az.bakcell.ulduzum.m_intro.repository.LoginLocal Item, int fieldId) {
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
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The field reports only BR._all. That sets the same bit 0x2 as a phoneNumber notice sent by
     * the item.
     */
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
        // Bits: 0x1 item, 0x2 phone number, 0x4 login click, 0x8 other click, 0x10 language click,
        // 0x20 next click, 0x40 phone-empty state, 0x80 full refresh. They are taken and cleared
        // under the lock, so changes made during the pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        android.view.View.OnClickListener loginClick = mLoginClick;
        az.bakcell.ulduzum.m_intro.repository.LoginLocal item = mItem;
        android.view.View.OnClickListener otherClick = mOtherClick;
        boolean itemPhoneEmpty = false;
        int itemPhoneEmptyVisibility = 0;
        android.view.View.OnClickListener langClick = mLangClick;
        android.view.View.OnClickListener nextClick = mNextClick;
        java.lang.String langCode = null;
        java.lang.String itemPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPhoneNumber = null;

        if ((dirtyFlags & 0xc3L) != 0) {


            // Mask 0xc1 is item, phone-empty or full refresh. For example, isPhoneEmpty() true
            // gives GONE and false gives VISIBLE. A null item leaves itemPhoneEmpty false, so the
            // card stays visible.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                        // read item.isPhoneEmpty()
                        itemPhoneEmpty = item.isPhoneEmpty();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemPhoneEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.isPhoneEmpty() ? View.GONE : View.VISIBLE
                    itemPhoneEmptyVisibility = ((itemPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x83 re-reads item.phoneNumber after an item or phone-number change, or on a
            // full refresh. Registering slot 1 with null when there is no item removes the old
            // observer.
            if ((dirtyFlags & 0x83L) != 0) {

                if (item != null) {
                        // read item.phoneNumber
                        itemPhoneNumber = item.phoneNumber;
                }
                updateRegistration(1, itemPhoneNumber);


                if (itemPhoneNumber != null) {
                    // read itemPhoneNumber.get()
                    itemPhoneNumberGet = itemPhoneNumber.get();
                }
            }
        }

        // The language code is read from Pref only on a full refresh, so later changes show only
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            langCode = az.bakcell.ulduzum.common.Pref.getLangCode();
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView1.setOnClickListener(langClick);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, langCode);
            // The watcher is attached only on a full refresh and then calls the inverse listener
            // on every edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNumberandroidTextAttrChanged);
        }
        // The card in slot 4 gets its visibility and its next listener under separate masks, so
        // each can change without the other.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(itemPhoneEmptyVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView4.setOnClickListener(nextClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView5.setOnClickListener(loginClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView6.setOnClickListener(otherClick);
        }
        // Mask 0x83 covers the same cases in which phoneNumber was re-read above.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, itemPhoneNumberGet);
        }
    }
}

/*
 * Binds a LoginRegister item and three screen variables to the registration layout's nine views.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The phone, name and email fields are two-way: their text watchers copy user edits back into the
 * item's ObservableFields, which sets the dirty bits again and pushes the values back into the
 * views. invalidateAll sets bit 0x100, which is part of every mask, so it is the call that fills
 * all views and attaches the watchers.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_intro.repository.LoginRegister;

/**
 * Concrete binding for the layout; the view fields below are cast from the array built by
 * mapBindings, so each index must match that layout's binding order.
 */
public class IntroRegisterBindingImpl extends IntroRegisterBinding  {

    /**
     * Both are null, so mapBindings finds no included layouts and no id-only views beyond those
     * given in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * Runs when etPhoneNumber's text changes. If the item or its phoneNumber field is null, the
     * edit is dropped and nothing is written back.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to LoginRegister.phoneNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // LoginRegister
            LoginRegister item = mItem;
            // LoginRegister.phoneNumber
            ObservableField<String> itemPhoneNumber =null;
            // LoginRegister.phoneNumber != null
            boolean itemPhoneNumberJavaLangObjectNull = false;
            // LoginRegister != null
            boolean itemJavaLangObjectNull = item != null;
            // A null item means no variable has been bound yet, so there is nowhere to store the
            // text.
            if (itemJavaLangObjectNull) {


                itemPhoneNumber = item.phoneNumber;

                itemPhoneNumberJavaLangObjectNull = (itemPhoneNumber) != (null);
                if (itemPhoneNumberJavaLangObjectNull) {




                    // Setting the field notifies its observer, which sets bit 0x2 and schedules a
                    // rebind that writes the same text back to the view.
                    itemPhoneNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, for the full-name EditText at index 4 and
     * item.fullName.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to LoginRegister.fullName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // LoginRegister
            LoginRegister item = mItem;
            // LoginRegister != null
            boolean itemJavaLangObjectNull = false;
            // LoginRegister.fullName
            ObservableField<String> itemFullName =null;
            // LoginRegister.fullName != null
            boolean itemFullNameJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemFullName = item.fullName;

                itemFullNameJavaLangObjectNull = (itemFullName) != (null);
                if (itemFullNameJavaLangObjectNull) {




                    itemFullName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the email EditText at index 5 and item.email.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to LoginRegister.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // LoginRegister
            LoginRegister item = mItem;
            // LoginRegister != null
            boolean itemJavaLangObjectNull = false;
            // LoginRegister.email
            ObservableField<String> itemEmail =null;
            // LoginRegister.email != null
            boolean itemEmailJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemEmail = item.email;

                itemEmailJavaLangObjectNull = (itemEmail) != (null);
                if (itemEmailJavaLangObjectNull) {




                    itemEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects 9 views from root. Index 3 is etPhoneNumber, which is held by the base class, and
     * the others are kept here.
     */
    public IntroRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntroRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 item, 1 phoneNumber, 2 fullName, 3 email,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings updates every view and attaches the three
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bit set earlier is covered anyway because 0x100 is
                // in every mask checked in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including ones from field callbacks, counts as a pending binding.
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
            setItem((az.bakcell.ulduzum.m_intro.repository.LoginRegister) variable);
        }
        else if (BR.langClick == variableId) {
            setLangClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.loginProgress == variableId) {
            setLoginProgress((java.lang.Boolean) variable);
        }
        else if (BR.nextClick == variableId) {
            setNextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.m_intro.repository.LoginRegister Item) {
        // Moves observation slot 0 to the new item, so its property changes reach onFieldChange
        // case 0. This must happen before mItem changes so later callbacks see the new item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of the 0x181, 0x103, 0x105 and 0x109 masks, so a new item refreshes
            // canNext, all three texts and the field registrations.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setLangClick(@Nullable android.view.View.OnClickListener LangClick) {
        this.mLangClick = LangClick;
        synchronized(this) {
            // 0x10 is only in mask 0x110, so just the language card's click listener is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.langClick);
        super.requestRebind();
    }
    public void setLoginProgress(@Nullable java.lang.Boolean LoginProgress) {
        this.mLoginProgress = LoginProgress;
        synchronized(this) {
            // 0x20 is only in mask 0x120, which drives the progress frame's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginProgress);
        super.requestRebind();
    }
    public void setNextClick(@Nullable android.view.View.OnClickListener NextClick) {
        this.mNextClick = NextClick;
        synchronized(this) {
            // 0x40 is only in mask 0x140, so only the next card's listener is reset.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.nextClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((az.bakcell.ulduzum.m_intro.repository.LoginRegister) object, fieldId);
            case 1 :
                return onChangeItemPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed, so bit 0x1 re-reads all item-based values. BR.canNext
     * sets only 0x80, which touches just the two cards.
     */
    private boolean onChangeItem(az.bakcell.ulduzum.m_intro.repository.LoginRegister Item, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same bit as setItem, so a full-property change re-reads every item-based
                    // value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 9: canNext
        if (fieldId == BR.canNext) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ItemPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-field change (BR._all) counts. 0x2 reaches the phone text
                    // through mask 0x103.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFullName(androidx.databinding.ObservableField<java.lang.String> ItemFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 reaches the full-name text through mask 0x105.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmail(androidx.databinding.ObservableField<java.lang.String> ItemEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 reaches the email text through mask 0x109.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // LoginRegister
        LoginRegister item = mItem;
        // LoginRegister.isCanNext()
        boolean itemIsCanNext = false;
        // LoginRegister.phoneNumber
        ObservableField<String> itemPhoneNumber = null;
        // LoginRegister.isCanNext() ? View.GONE : View.VISIBLE
        int itemIsCanNextViewGONEViewVISIBLE = 0;
        // LoginRegister.fullName.get()
        String itemFullNameGet = null;
        // LoginRegister.email
        ObservableField<String> itemEmail = null;
        // LoginRegister.phoneNumber.get()
        String itemPhoneNumberGet = null;
        java.lang.Boolean loginProgress = mLoginProgress;
        // LoginRegister.email.get()
        String itemEmailGet = null;
        // LoginRegister.fullName
        ObservableField<String> itemFullName = null;
        int loginProgressViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener langClick = mLangClick;
        android.view.View.OnClickListener nextClick = mNextClick;
        // Pref.getLangCode()
        String prefGetLangCode = null;
        // LoginRegister.isCanNext() ? View.VISIBLE : View.GONE
        int itemIsCanNextViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 to 8, which are all the input bits that feed item-derived values.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = item (0x1) | canNext (0x80) | full refresh (0x100). With a null item,
            // itemIsCanNext stays false.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (item != null) {
                        // read LoginRegister.isCanNext()
                        itemIsCanNext = item.isCanNext();
                    }
                // Bits 0x200 to 0x4000 record which canNext branch was taken. They are set only in
                // the local copy and never in mDirtyFlags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(itemIsCanNext) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read LoginRegister.isCanNext() ? View.GONE : View.VISIBLE
                    itemIsCanNextViewGONEViewVISIBLE = ((itemIsCanNext) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read LoginRegister.isCanNext() ? View.VISIBLE : View.GONE
                    itemIsCanNextViewVISIBLEViewGONE = ((itemIsCanNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x103 = item | phoneNumber | full refresh. Re-reading item.phoneNumber here lets a
            // replaced item's field take over observation slot 1.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (item != null) {
                        // read LoginRegister.phoneNumber
                        itemPhoneNumber = item.phoneNumber;
                    }
                    // Re-registering each time drops the observer on a previous field object. A
                    // null field leaves slot 1 unobserved.
                    updateRegistration(1, itemPhoneNumber);


                    if (itemPhoneNumber != null) {
                        // read LoginRegister.phoneNumber.get()
                        itemPhoneNumberGet = itemPhoneNumber.get();
                    }
            }
            // 0x105 = item | fullName | full refresh, handled the same way as the phone block with
            // slot 2.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read LoginRegister.fullName
                        itemFullName = item.fullName;
                    }
                    updateRegistration(2, itemFullName);


                    if (itemFullName != null) {
                        // read LoginRegister.fullName.get()
                        itemFullNameGet = itemFullName.get();
                    }
            }
            // 0x109 = item | email | full refresh, with slot 3.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read LoginRegister.email
                        itemEmail = item.email;
                    }
                    updateRegistration(3, itemEmail);


                    if (itemEmail != null) {
                        // read LoginRegister.email.get()
                        itemEmailGet = itemEmail.get();
                    }
            }
        }

        // 0x120 = loginProgress | full refresh. safeUnbox turns a null Boolean into false, so a
        // missing value hides the progress frame.
        if ((dirtyFlags & 0x120L) != 0) {

                // read safeUnbox(loginProgress)
                boolean safeUnboxLoginProgress = ViewDataBinding.safeUnbox(loginProgress);
                if ((dirtyFlags & 0x120L) != 0) {
                    if(safeUnboxLoginProgress) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(loginProgress) ? View.VISIBLE : View.GONE
                loginProgressViewVISIBLEViewGONE = ((safeUnboxLoginProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The language code is read only on a full refresh, so a later change to the stored code
        // shows only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {


                // read Pref.getLangCode()
                prefGetLangCode = Pref.getLangCode();
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // setText leaves the view alone when the content is unchanged, so text echoed back
            // from the listener does not move the cursor or loop.
            TextViewBindingAdapter.setText(this.etPhoneNumber, itemPhoneNumberGet);
        }
        // The watchers are attached only on a full refresh; ordinary updates keep the ones already
        // installed.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mboundView2, prefGetLangCode);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView1.setOnClickListener(langClick);
        }
        // A null fullName field or a null value clears the EditText.
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemFullNameGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemEmailGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The two cards always have opposite visibility. For example, canNext true hides
            // mboundView6 and shows mboundView7, which carries the next click; a null item gives
            // the reverse.
            this.mboundView6.setVisibility(itemIsCanNextViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(itemIsCanNextViewVISIBLEViewGONE);
        }
        // A null nextClick clears the listener on the next card.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView7.setOnClickListener(nextClick);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Frame at index 8 is VISIBLE only while loginProgress is true.
            this.mboundView8.setVisibility(loginProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.phoneNumber
        flag 2 (0x4L): item.fullName
        flag 3 (0x8L): item.email
        flag 4 (0x10L): langClick
        flag 5 (0x20L): loginProgress
        flag 6 (0x40L): nextClick
        flag 7 (0x80L): item.canNext
        flag 8 (0x100L): null
        flag 9 (0x200L): item.canNext false
        flag 10 (0x400L): item.canNext true
        flag 11 (0x800L): loginProgress false
        flag 12 (0x1000L): loginProgress true
        flag 13 (0x2000L): item.canNext false
        flag 14 (0x4000L): item.canNext true
    flag mapping end*/
}

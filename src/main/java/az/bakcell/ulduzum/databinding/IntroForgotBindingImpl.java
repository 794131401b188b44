/*
 * Binds the intro_forgot layout both ways. Values flow from the LoginLocal item and two click
 * listeners into the views, and text typed into the phone field flows back into the item's
 * phoneNumber field. The item is observed in local slot 0 and its phoneNumber ObservableField in
 * slot 1, so changes reported by either mark bits in mDirtyFlags just as the setters do.
 * executeBindings takes and clears those bits and runs only the branches whose masks match.
 * invalidateAll sets bit 0x20, which every mask includes. Some steps, such as installing the text
 * watcher and reading the language code, run only on that bit.
 */
package az.bakcell.ulduzum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;

public class IntroForgotBindingImpl extends IntroForgotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only logoImageView has an id, at slot 5 of the six slots that mapBindings fills. The
        // phone field and the other views are bound by tag.
        sViewsWithIds.put(R.id.logoImageView, 5);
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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPhoneNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes and copies that text into item.phoneNumber. If
        // the item or its phoneNumber field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of item.phoneNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNumber);
            // item.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> itemPhoneNumber = null;
            // item
            az.bakcell.ulduzum.m_intro.repository.LoginLocal item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.phoneNumber != null
            boolean itemPhoneNumberJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemPhoneNumber = item.phoneNumber;

                itemPhoneNumberJavaLangObjectNull = (itemPhoneNumber) != (null);
                if (itemPhoneNumberJavaLangObjectNull) {




                    // Setting the field notifies observers, which marks bit 0x2 and rebinds the
                    // text. The setText adapter skips a view whose text is already equal, so the
                    // round trip stops there.
                    itemPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public IntroForgotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntroForgotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 for the item and slot 1 for its phoneNumber field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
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
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone reaches every branch, since masks 0x33, 0x31, 0x23, 0x24, 0x28
                // and 0x20 all include it.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((az.bakcell.ulduzum.m_intro.repository.LoginLocal) variable);
        }
        else if (BR.sendClick == variableId) {
            setSendClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.langClick == variableId) {
            setLangClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable az.bakcell.ulduzum.m_intro.repository.LoginLocal Item) {
        // The item is registered in slot 0 before it is stored, which drops any listener on the
        // previous item, so the new item's notifications arrive in onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The bits are 0x1 item, 0x2 phoneNumber, 0x4 send click, 0x8 language click, 0x10
            // phoneEmpty and 0x20 full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSendClick(@Nullable android.view.View.OnClickListener SendClick) {
        this.mSendClick = SendClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sendClick);
        super.requestRebind();
    }
    public void setLangClick(@Nullable android.view.View.OnClickListener LangClick) {
        this.mLangClick = LangClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.langClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for the item and 1 for its phoneNumber
        // field. Returning true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((az.bakcell.ulduzum.m_intro.repository.LoginLocal) object, fieldId);
            case 1 :
                return onChangeItemPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(az.bakcell.ulduzum.m_intro.repository.LoginLocal Item, int fieldId) {
        // A whole-object change (BR._all) marks the item bit, while a named property marks only
        // its own bit. For example, a phoneEmpty change re-runs just the 0x31 visibility branch.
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
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField reports its changes with BR._all. That marks 0x2, which re-runs only the
     * phone text branch (mask 0x23).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhoneNumberGet = null;
        az.bakcell.ulduzum.m_intro.repository.LoginLocal item = mItem;
        int itemPhoneEmptyViewGONEViewVISIBLE = 0;
        java.lang.String commonPrefLangCode = null;
        boolean itemPhoneEmpty = false;
        android.view.View.OnClickListener sendClick = mSendClick;
        android.view.View.OnClickListener langClick = mLangClick;

        if ((dirtyFlags & 0x33L) != 0) {

            // Mask 0x31 covers the item, phoneEmpty or a full pass. A null item counts as not
            // empty, so the send card stays VISIBLE, while an empty phone hides the card with
            // GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.isPhoneEmpty()
                    itemPhoneEmpty = item.isPhoneEmpty();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemPhoneEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.isPhoneEmpty() ? View.GONE : View.VISIBLE
                itemPhoneEmptyViewGONEViewVISIBLE = ((itemPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x23 covers the item, phoneNumber or a full pass, so a new item or a typed edit
            // refreshes the phone text.
            if ((dirtyFlags & 0x23L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemPhoneNumber = null;

                if (item != null) {
                    // read item.phoneNumber
                    itemPhoneNumber = item.phoneNumber;
                }
                // Slot 1 is registered again on every pass through this branch, so the listener
                // follows whichever phoneNumber field the current item holds. A null item or field
                // drops the registration.
                updateRegistration(1, itemPhoneNumber);

                if (itemPhoneNumber != null) {
                    // read item.phoneNumber.get()
                    itemPhoneNumberGet = itemPhoneNumber.get();
                }
            }
        }
        // The language code is read only on the full-pass bit, so a later language change shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Pref.getLangCode()
                commonPrefLangCode = az.bakcell.ulduzum.common.Pref.getLangCode();
        }
        // Mask 0x24 means the send card gets its listener on a new sendClick or a full pass. This
        // is the same card that is hidden when the phone is empty.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setOnClickListener(sendClick);
        }
        // Mask 0x28 covers the language card's listener.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setOnClickListener(langClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(itemPhoneEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonPrefLangCode);
            // The text watcher is installed only on a full pass. It forwards every edit to
            // tvPhoneNumberAttrChanged and is not replaced by later partial rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNumberAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // For example, typing a digit makes the inverse listener set phoneNumber and marks bit
            // 0x2. This setText then finds equal text and leaves the field and cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, itemPhoneNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

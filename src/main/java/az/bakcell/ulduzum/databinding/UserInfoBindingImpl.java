/*
 * Implements two-way binding for the user_info layout: it writes the UserProvide item's observable
 * strings into the five edit texts and writes edits back through one InverseBindingListener per
 * field. Changes are tracked as bits in mDirtyFlags: setters and onFieldChange set bits and
 * request a rebind, and executeBindings takes and clears the bits under the lock, then updates
 * only the views whose bits are set. Bit 0x1 is the item, 0x2 to 0x20 are its surname, city,
 * birthday, name and email fields, 0x40 and 0x80 are the click listeners, and 0x100 is a full
 * refresh that also installs the text watchers.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.UserProvide;

public class UserInfoBindingImpl extends UserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Binding slots 8 to 11 are views found by id that carry no expressions; slots 0 to 7 are
        // the views the constructor reads and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_error, 8);
        sViewsWithIds.put(R.id.tv_surname_error, 9);
        sViewsWithIds.put(R.id.tv_email_error, 10);
        sViewsWithIds.put(R.id.gender, 11);
    }

    /**
     * Slot 0 is the root layout, slot 1 the image that gets the back-click listener, and slot 7
     * the text view that gets the save-click listener.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView7;
    /**
     * Copies the current etBirthday text into item.birthday; when the item or its birthday field
     * is null the edit is dropped. Setting the field notifies the slot 3 observer, so
     * onChangeItemBirthday sets 0x8 and a rebind writes the same text back, which
     * TextViewBindingAdapter.setText skips because it is unchanged.
     */
    private InverseBindingListener etBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(etBirthday);

            UserProvide item = mItem;
            boolean itemJavaLangObjectNull = false;
            boolean itemBirthdayJavaLangStringNull = false;
            ObservableField<String> itemBirthday = null;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemBirthday = item.birthday;

                itemBirthdayJavaLangStringNull = (itemBirthday) != (null);
                if (itemBirthdayJavaLangStringNull) {




                    itemBirthday.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same flow as the birthday listener, for etCity and item.city through slot 2.
     */
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(etCity);

            UserProvide item = mItem;
            boolean itemJavaLangObjectNull = false;
            boolean itemCityJavaLangStringNull = false;
            ObservableField<String> itemCity = null;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemCity = item.city;

                itemCityJavaLangStringNull = (itemCity) != (null);
                if (itemCityJavaLangStringNull) {




                    itemCity.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same flow as the birthday listener, for etEmail and item.email through slot 5.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(etEmail);

            UserProvide item = mItem;
            boolean itemJavaLangObjectNull = false;
            boolean itemEmailJavaLangStringNull = false;
            ObservableField<String> itemEmail = null;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemEmail = item.email;

                itemEmailJavaLangStringNull = (itemEmail) != (null);
                if (itemEmailJavaLangStringNull) {




                    itemEmail.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same flow as the birthday listener, for etName and item.name through slot 4.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(etName);

            UserProvide item = mItem;
            boolean itemJavaLangObjectNull = false;
            boolean itemNameJavaLangStringNull = false;
            ObservableField<String> itemName = null;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemName = item.name;

                itemNameJavaLangStringNull = (itemName) != (null);
                if (itemNameJavaLangStringNull) {




                    itemName.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Same flow as the birthday listener, for etSurname and item.surname through slot 1.
     */
    private InverseBindingListener etSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(etSurname);

            UserProvide item = mItem;
            boolean itemJavaLangObjectNull = false;
            boolean itemSurnameJavaLangStringNull = false;
            ObservableField<String> itemSurname = null;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemSurname = item.surname;

                itemSurnameJavaLangStringNull = (itemSurname) != (null);
                if (itemSurnameJavaLangStringNull) {




                    itemSurname.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending; the constructor then replaces
     * this with 0x100 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Reserves 12 slots, indices 0 to 11, matching the highest index used in sViewsWithIds and
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12 /* numBindings */, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 covers observable slots 0 to 5 used by onFieldChange. The slot order does
        // not follow field order: for example, name is slot 2 and birthday is slot 6.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.Spinner) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags on the mapped views now that they have been found.
        this.etBirthday.setTag(null);
        this.etCity.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etSurname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced, which loses nothing because
            // every mask tested in executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserProvide) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onSaveClick == variableId) {
            setOnSaveClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UserProvide Item) {
        // Moves the slot 0 observer from the previous item to this one, so later whole-item
        // notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of all five field masks, so a new item rereads and re-registers
            // every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized (this) {
            // 0x40 is tested only by the back-click mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    public void setOnSaveClick(@Nullable android.view.View.OnClickListener OnSaveClick) {
        this.mOnSaveClick = OnSaveClick;
        synchronized (this) {
            // 0x80 is tested only by the save-click mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onSaveClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the base
        // class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((UserProvide) object, fieldId);
            case 1:
                return onChangeItemSurname((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemCity((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemBirthday((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeItemEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(UserProvide Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; notifications for a
        // single property id return false and change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSurname(ObservableField<String> ItemSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Surname bit; tested by mask 0x103 together with the item and full-refresh
                    // bits.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCity(ObservableField<String> ItemCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // City bit; tested by mask 0x105.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBirthday(ObservableField<String> ItemBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Birthday bit; tested by mask 0x109.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Name bit; tested by mask 0x110 plus the item bit, that is 0x111.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEmail(ObservableField<String> ItemEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Email bit; tested by mask 0x121.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProvide item = mItem;
        java.lang.String itemSurnameGet = null;
        java.lang.String itemCityGet = null;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        java.lang.String itemBirthdayGet = null;
        java.lang.String itemNameGet = null;
        java.lang.String itemEmailGet = null;
        android.view.View.OnClickListener onSaveClick = mOnSaveClick;

        // registration ids match the local field ids in onFieldChange
        if ((dirtyFlags & 0x13fL) != 0) {

            // For example, after setItem only 0x1 is set; 0x1 & 0x103 is nonzero, so the surname
            // is reread from the new item.
            if ((dirtyFlags & 0x103L) != 0) {
                ObservableField<String> itemSurname = null;
                if (item != null) {
                    itemSurname = item.surname;
                }
                // Re-points slot 1 to the current surname field, or stops observing when the item
                // or field is null, so a stale field from an earlier item no longer triggers
                // rebinds.
                updateRegistration(1, itemSurname);
                if (itemSurname != null) {
                    // Stays null when there is no item or field, and setting a null text later
                    // empties the edit text.
                    itemSurnameGet = itemSurname.get();
                }
            }
            // Runs when the item (0x1), the city field (0x4) or a full refresh (0x100) is dirty.
            if ((dirtyFlags & 0x105L) != 0) {
                ObservableField<String> itemCity = null;
                if (item != null) {
                    itemCity = item.city;
                }
                updateRegistration(2, itemCity);
                if (itemCity != null) {
                    itemCityGet = itemCity.get();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                ObservableField<String> itemBirthday = null;
                if (item != null) {
                    itemBirthday = item.birthday;
                }
                updateRegistration(3, itemBirthday);
                if (itemBirthday != null) {
                    itemBirthdayGet = itemBirthday.get();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                ObservableField<String> itemName = null;
                if (item != null) {
                    itemName = item.name;
                }
                updateRegistration(4, itemName);
                if (itemName != null) {
                    itemNameGet = itemName.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<String> itemEmail = null;
                if (item != null) {
                    itemEmail = item.email;
                }
                updateRegistration(5, itemEmail);
                if (itemEmail != null) {
                    itemEmailGet = itemEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The mask matches the block that read itemBirthdayGet, so the value is never the
            // unread null default here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday, itemBirthdayGet);
        }
        // Watchers are installed only on a full refresh; only the inverse listeners are passed, so
        // edits update the item fields without any other before, on or after text callbacks.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSurnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, itemCityGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, itemEmailGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, itemNameGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, itemSurnameGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Reassigned when the listener changes (0x40) or on full refresh; a null listener is
            // passed through as is.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Same rule as the back click, driven by bit 0x80.
            this.mboundView7.setOnClickListener(onSaveClick);
        }
    }
}

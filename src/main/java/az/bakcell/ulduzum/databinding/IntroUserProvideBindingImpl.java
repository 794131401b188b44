/*
 * Binds a sign-up form layout to a UserProvide model in both directions. Five EditTexts show the
 * model's ObservableField strings and write typed text back, a city field is only filled from the
 * model, two click listeners are attached, and a fieldEmpty flag swaps the next button with a
 * card. Each setter and each observable callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks intersect them. Bits 0x1 to 0x40 are the item and its six fields (local fields 0 to
 * 6), 0x80 and 0x100 the two listeners, 0x200 fieldEmpty and 0x400 a full invalidation.
 */
package az.bakcell.ulduzum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.repository.UserProvide;

public class IntroUserProvideBindingImpl extends IntroUserProvideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives layout ids the slots 10 to 17 of the 18-slot bindings array filled by mapBindings;
        // these views have no expressions and are only passed to the superclass as fields, while
        // slots 0 to 9 hold the views that do have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoTitle, 10);
        sViewsWithIds.put(R.id.center_layout, 11);
        sViewsWithIds.put(R.id.descLabel, 12);
        sViewsWithIds.put(R.id.credentialView, 13);
        sViewsWithIds.put(R.id.gender, 14);
        sViewsWithIds.put(R.id.descLabel2, 15);
        sViewsWithIds.put(R.id.inviteCodeView, 16);
        sViewsWithIds.put(R.id.loginNextImg, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CardView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etBirthday's text changes after its text watcher is attached, copying the
        // current text into item.birthday. If mItem or its birthday field is null, the text is
        // dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of item.birthday.get()
            //         is item.birthday.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBirthday);
            // localize variables for thread safety
            UserProvide item = mItem;
            // mItem is read once into a local so that a concurrent setItem cannot swap the item
            // between the null check and the set.
            ObservableField<String> itemBirthday = null;

            if (item != null) {
                itemBirthday = item.birthday;

                if (itemBirthday != null) {
                    // Setting the field fires onChangeItemBirthday, which marks 0x8 and rebinds
                    // etBirthday; TextViewBindingAdapter.setText does nothing when the text is
                    // already equal, so this round trip does not loop or move the cursor.
                    itemBirthday.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.email.get()
            //         is item.email.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            UserProvide item = mItem;
            ObservableField<String> itemEmail = null;

            if (item != null) {
                itemEmail = item.email;

                if (itemEmail != null) {
                    itemEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name.get()
            //         is item.name.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            UserProvide item = mItem;
            ObservableField<String> itemName = null;

            if (item != null) {
                itemName = item.name;

                if (itemName != null) {
                    itemName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.surname.get()
            //         is item.surname.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSurname);
            // localize variables for thread safety
            ObservableField<String> itemSurname = null;
            // Same pattern as the birthday listener, writing etSurname's text into item.surname; a
            // null item or field drops the edit.
            UserProvide item = mItem;

            if (item != null) {
                itemSurname = item.surname;

                if (itemSurname != null) {
                    itemSurname.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inviteCodeFldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.inviteCode.get()
            //         is item.inviteCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inviteCodeFld);
            // localize variables for thread safety
            ObservableField<String> itemInviteCode = null;
            // Same pattern again for inviteCodeFld and item.inviteCode. etCity has no such
            // listener, so city is only ever written from the model into the view.
            UserProvide item = mItem;

            if (item != null) {
                itemInviteCode = item.inviteCode;

                if (itemInviteCode != null) {
                    itemInviteCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x400.
     */
    private long mDirtyFlags = -1L;
    public IntroUserProvideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IntroUserProvideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are the observables registered through updateRegistration: slot 0 the
        // item and slots 1 to 6 its surname, city, birthday, name, email and inviteCode fields.
        super(bindingComponent, root, 7
                , (RelativeLayout) bindings[11]
                , (CardView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (Spinner) bindings[14]
                , (TextView) bindings[10]
                , (EditText) bindings[7]
                , (CardView) bindings[16]
                , (ImageView) bindings[17]
                , (CardView) bindings[9]
                );
        // Clears the tags that mapBindings used to find these views, so the views' own tag slot is
        // free for other use.
        this.etBirthday.setTag(null);
        this.etCity.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etSurname.setTag(null);
        this.inviteCodeFld.setTag(null);
        this.loginNextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (CardView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers that feed the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is part of every mask tested in
                // executeBindings and so by itself forces every view, watcher and listener to
                // refresh.
                mDirtyFlags = 0x400L;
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
        // Unknown variable ids fall through to the else branch and return false, which lets the
        // caller know this layout does not declare that variable.
        if (BR.item == variableId) {
            setItem((UserProvide) variable);
        }
        else if (BR.goAppClick == variableId) {
            setGoAppClick((View.OnClickListener) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserProvide Item) {
        // Moves observation of local field 0 from the previous item to the new one; a null item
        // unregisters it, and executeBindings then shows null text in every field.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only the item bit 0x1 is set here, yet every field mask includes 0x1, so all six fields
        // are re-read from the new item on the next pass.
        super.requestRebind();
    }
    @Override
    public void setGoAppClick(@Nullable View.OnClickListener GoAppClick) {
        this.mGoAppClick = GoAppClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goAppClick);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each handler returns
        // true only when it marked a bit, and a false result means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UserProvide) object, fieldId);
            case 1 :
                return onChangeItemSurname((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemCity((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemBirthday((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemEmail((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemInviteCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserProvide Item, int fieldId) {
        // BR._all means the whole item reported a change, so it is treated like a new item, and
        // every field and the visibility pair are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fieldEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSurname(ObservableField<String> ItemSurname, int fieldId) {
        // Each field handler reacts only to BR._all, the id an ObservableField sends from set(),
        // and marks its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCity(ObservableField<String> ItemCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBirthday(ObservableField<String> ItemBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmail(ObservableField<String> ItemEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInviteCode(ObservableField<String> ItemInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener goAppClick = mGoAppClick;
        View.OnClickListener onBackClick = mOnBackClick;
        // localize variables for thread safety
        ObservableField<String> itemCity = null;
        UserProvide item = mItem;
        ObservableField<String> itemName = null;
        ObservableField<String> itemSurname = null;
        boolean fieldEmpty = false;
        ObservableField<String> itemEmail = null;
        // item.city.get()
        String itemCityJavaLangObjectNull = null;
        // fieldEmpty ? View.GONE : View.VISIBLE
        int fieldEmptyViewGONEViewVISIBLE = 0;
        // fieldEmpty ? View.VISIBLE : View.GONE
        int fieldEmptyViewVISIBLEViewGONE = 0;
        ObservableField<String> itemBirthday = null;
        // item.email.get()
        String itemEmailJavaLangObjectNull = null;
        // item.birthday.get()
        String itemBirthdayJavaLangObjectNull = null;
        // item.name.get()
        String itemNameJavaLangObjectNull = null;
        // item.surname.get()
        String itemSurnameJavaLangObjectNull1 = null;
        // item.inviteCode.get()
        String itemInviteCodeJavaLangObjectNull = null;
        ObservableField<String> itemInviteCode1 = null;

        // 0x67f is the union of every model bit plus 0x400. A pass caused only by the click
        // listeners (0x80 or 0x100) skips reading the model.
        if ((dirtyFlags & 0x67fL) != 0) {

            // 0x601 is item, fieldEmpty or full invalidation; with a null item fieldEmpty stays
            // false, so the next button is VISIBLE and mboundView8 is GONE.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (item != null) {
                        fieldEmpty = item.isFieldEmpty();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(fieldEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // The two views always get opposite states: fieldEmpty true hides
                    // loginNextView and shows mboundView8, and false does the reverse.
                    fieldEmptyViewGONEViewVISIBLE = ((fieldEmpty) ? (View.GONE) : (View.VISIBLE));
                    fieldEmptyViewVISIBLEViewGONE = ((fieldEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: surname.set("x") marks 0x2, and 0x2 & 0x403 is nonzero while the other
            // field masks miss, so only surname is re-read and only etSurname's text is updated.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (item != null) {
                        itemSurname = item.surname;
                    }
                    // Registration runs even when the field is null, so a field that disappears
                    // from the item stops being observed instead of leaving a stale listener.
                    updateRegistration(1, itemSurname);

                    if (itemSurname != null) {
                        itemSurnameJavaLangObjectNull1 = itemSurname.get();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (item != null) {
                        itemCity = item.city;
                    }
                    updateRegistration(2, itemCity);

                    if (itemCity != null) {
                        itemCityJavaLangObjectNull = itemCity.get();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (item != null) {
                        itemBirthday = item.birthday;
                    }
                    updateRegistration(3, itemBirthday);

                    if (itemBirthday != null) {
                        itemBirthdayJavaLangObjectNull = itemBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (item != null) {
                        itemName = item.name;
                    }
                    updateRegistration(4, itemName);

                    if (itemName != null) {
                        itemNameJavaLangObjectNull = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (item != null) {
                        itemEmail = item.email;
                    }
                    updateRegistration(5, itemEmail);

                    if (itemEmail != null) {
                        itemEmailJavaLangObjectNull = itemEmail.get();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (item != null) {
                        itemInviteCode1 = item.inviteCode;
                    }
                    updateRegistration(6, itemInviteCode1);

                    if (itemInviteCode1 != null) {
                        itemInviteCodeJavaLangObjectNull = itemInviteCode1.get();
                    }
            }
        }
        // Each setText below reuses the same mask as the block that read its value, so a view is
        // written only when its value was freshly computed.
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.etBirthday, itemBirthdayJavaLangObjectNull);
        }
        // Watchers are attached only on a full invalidation (0x400), not on every item change. The
        // listener objects read mItem when they fire, so they keep working after setItem.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etBirthday, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBirthdayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSurname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSurnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inviteCodeFld, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inviteCodeFldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // etCity is filled from item.city but no watcher is attached to it, so user edits
            // there do not reach the model.
            TextViewBindingAdapter.setText(this.etCity, itemCityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, itemEmailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.etName, itemNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.etSurname, itemSurnameJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.inviteCodeFld, itemInviteCodeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.loginNextView.setVisibility(fieldEmptyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(fieldEmptyViewVISIBLEViewGONE);
        }
        // 0x480 fires on a new goAppClick or a full invalidation; passing null clears the click
        // listener on loginNextView.
        if ((dirtyFlags & 0x480L) != 0) {
            this.loginNextView.setOnClickListener(goAppClick);
        }
        // 0x500 does the same for onBackClick, which goes on mboundView1, the ImageView in slot 1.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView1.setOnClickListener(onBackClick);
        }
    }
}

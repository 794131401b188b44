/*
 * Holds the registration phone, full name and email for data binding. Every set() on these fields
 * calls notifyChange(), which makes bound views re-read all bindable properties, including
 * canNext.
 */
package az.bakcell.ulduzum.m_intro.repository;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

public class LoginRegister extends BaseObservable {

    /**
     * phoneNumber and email start as null and fullName as ""; TextUtils.isEmpty treats both as
     * empty, so canNext starts false.
     */
    public final ObservableField<String> phoneNumber = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            LoginRegister.this.notifyChange();
        }
    };
    public final ObservableField<String> fullName = new ObservableField<String>("") {
        @Override
        public void set(String value) {
            super.set(value);
            LoginRegister.this.notifyChange();
        }
    };
    public final ObservableField<String> email = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            LoginRegister.this.notifyChange();
        }
    };

    /**
     * True only when all three fields hold at least one character; content is not validated here.
     */
    @Bindable
    public boolean isCanNext() {
        return !TextUtils.isEmpty(phoneNumber.get())
                && !TextUtils.isEmpty(fullName.get())
                && !TextUtils.isEmpty(email.get());
    }
}

/*
 * Holds the login phone number for data binding and tells bound views when it is incomplete.
 */
package az.bakcell.ulduzum.m_intro.repository;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import az.bakcell.ulduzum.BR;

public class LoginLocal extends BaseObservable {

    @Bindable
    public final ObservableField<String> phoneNumber = new ObservableField<String>("") {
        @Override
        public void set(String value) {
            super.set(value);
            // Setting the number signals phoneEmpty so bound views re-read isPhoneEmpty.
            LoginLocal.this.notifyPropertyChanged(BR.phoneEmpty);
        }
    };

    @Bindable
    public boolean isPhoneEmpty() {
        // Counts as empty unless the text is exactly 14 characters, so both 13 and 15 characters
        // are treated as empty.
        return phoneNumber.get().length() != 14;
    }
}

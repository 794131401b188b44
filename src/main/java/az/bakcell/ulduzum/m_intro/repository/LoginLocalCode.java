/*
 * Holds the entered login code for data binding and tells bound views whether it is still too
 * short.
 */
package az.bakcell.ulduzum.m_intro.repository;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import az.bakcell.ulduzum.BR;

public class LoginLocalCode extends BaseObservable {

    // Checked and User has bakcell yes or not
    public String isBakcell;

    @Bindable
    public final ObservableField<String> code = new ObservableField<String>("") {

        @Override
        public void set(String value) {
            super.set(value);
            // Each new code signals codeEmpty so bound views re-read isCodeEmpty.
            LoginLocalCode.this.notifyPropertyChanged(BR.codeEmpty);
        }
    };

    @Bindable
    public boolean isCodeEmpty() {
        // Null, empty, or fewer than 4 characters counts as empty; "1234" and anything longer
        // passes.
        return TextUtils.isEmpty(code.get()) || code.get().length() < 4;
    }
}

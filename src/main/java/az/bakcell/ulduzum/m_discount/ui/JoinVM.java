/*
 * Holds the join code for the join dialog and tells whether it may be sent. Every set on code
 * notifies the whole view model, so canJoin is evaluated again.
 */
package az.bakcell.ulduzum.m_discount.ui;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

public class JoinVM extends BaseObservable {

    public final ObservableField<String> code = new ObservableField<String>("") {

        @Override
        public void set(String value) {
            super.set(value);
            // notify the view model itself so that canJoin is re-evaluated
            JoinVM.this.notifyChange();
        }
    };

    @Bindable
    public boolean isCanJoin() {
        return !TextUtils.isEmpty(code.get());
    }
}

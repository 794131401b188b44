/*
 * Holds the available cashback text given at construction and an observable for the cashback
 * chosen for use, for data binding.
 */
package az.bakcell.ulduzum.m_cashier_main.view_model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class VMCashierCashback extends BaseObservable {

    public final ObservableField<String> useCachback = new ObservableField<>();

    public String availCashback;

    public VMCashierCashback(String availCashback) {
        this.availCashback = availCashback;
    }

}

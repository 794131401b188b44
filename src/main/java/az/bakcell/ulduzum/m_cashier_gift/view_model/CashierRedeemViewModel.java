/*
 * Observable title, message and confirmed flag that the redeem dialog's layout binds to. Setting
 * any of them updates the bound views without calling setViewModel again.
 */
package az.bakcell.ulduzum.m_cashier_gift.view_model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class CashierRedeemViewModel extends BaseObservable {
    @Bindable
    public final ObservableField<String> title = new ObservableField<>();

    @Bindable
    public final ObservableField<String> message = new ObservableField<>();

    @Bindable
    public final ObservableBoolean confirmed = new ObservableBoolean();

}

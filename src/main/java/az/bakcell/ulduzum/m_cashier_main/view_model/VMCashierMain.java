/*
 * Observable form state for the cashier screen: the chosen campaign, the code and the amount, plus
 * the cashier info and display texts. Each of the three inputs notifies BR.fieldNonEmpty on every
 * set, so bindings of isFieldNonEmpty re-read it whenever any input changes. saveTo and restore
 * carry the three inputs through a Bundle, with the campaign stored as Gson JSON.
 */
package az.bakcell.ulduzum.m_cashier_main.view_model;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import az.bakcell.ulduzum.BR;
import az.bakcell.ulduzum.models.cashier.CashierCampaign;
import az.bakcell.ulduzum.models.cashier.CashierInfo;

import com.google.gson.Gson;

public class VMCashierMain extends BaseObservable {

    public CashierInfo info;                //Cashier Info response
    /**
     * These defaults hold until overwritten. The cashier fragment overwrites all three from each
     * response, but restore does not.
     */
    public String provider = "Example Shop";
    public String userName = "Sample U.";
    public String userPoint = "100,234";

    public final ObservableField<CashierCampaign> campaign = new ObservableField<CashierCampaign>() {
        @Override
        public void set(CashierCampaign value) {
            super.set(value);
            VMCashierMain.this.notifyPropertyChanged(BR.fieldNonEmpty);
        }
    };

    public final ObservableField<String> code = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            VMCashierMain.this.notifyPropertyChanged(BR.fieldNonEmpty);
        }
    };

    public final ObservableField<String> amount = new ObservableField<String>() {
        @Override
        public void set(String value) {
            super.set(value);
            VMCashierMain.this.notifyPropertyChanged(BR.fieldNonEmpty);
        }
    };

    @Bindable
    public boolean isFieldNonEmpty() {
        // True only when a campaign is chosen and both code and amount are non-empty; for example,
        // code "A1" with amount "" gives false.
        return campaign.get() != null && !TextUtils.isEmpty(code.get()) && !TextUtils.isEmpty(amount.get());
    }

    /**
     * Puts the campaign, code and amount into a dialog's arguments, for a dialog that the system
     * recreates.
     */
    public void saveTo(Bundle args) {
        args.putString("campaign", new Gson().toJson(campaign.get()));
        args.putString("code", code.get());
        args.putString("amount", amount.get());
    }

    /** A view model with the campaign, code and amount that saveTo put into these arguments. */
    public static VMCashierMain restore(Bundle args) {
        VMCashierMain viewModel = new VMCashierMain();
        // A campaign that was null when saved is stored as JSON null and comes back as null.
        viewModel.campaign.set(new Gson().fromJson(args.getString("campaign"), CashierCampaign.class));
        viewModel.code.set(args.getString("code"));
        viewModel.amount.set(args.getString("amount"));
        return viewModel;
    }
}

/*
 * Cashier details: name and surname, merchant name, redemption and stimulation flags, the points
 * balance as a string, and the campaigns on offer.
 */
package az.bakcell.ulduzum.models.cashier;

import java.util.List;

public class CashierResult {

    public final String cashier_name,
    cashier_surname,
    merchant_name, redemption_flag,
    stimulation_flag, points;

    /**
     * Stored exactly as passed, with no copy made in this constructor, so later changes to the
     * caller's list show through here.
     */
    public final List<CashierCampaign> campaigns;

    public CashierResult(String cashier_name, String cashier_surname, String merchant_name, String redemption_flag, String stimulation_flag, String points, List<CashierCampaign> campaigns) {
        this.cashier_name = cashier_name;
        this.cashier_surname = cashier_surname;
        this.merchant_name = merchant_name;
        this.redemption_flag = redemption_flag;
        this.stimulation_flag = stimulation_flag;
        this.points = points;
        this.campaigns = campaigns;
    }
}

/*
 * Campaign offered to a cashier, with its id, default flag, name and the minimum and maximum
 * amounts, all kept as unparsed strings.
 */
package az.bakcell.ulduzum.models.cashier;

public class CashierCampaign {

    public final String camp_id,
    isdefault, camp_name,
    min_amount, max_amount;

    public CashierCampaign(String camp_id, String isdefault, String camp_name, String min_amount, String max_amount) {
        this.camp_id = camp_id;
        this.isdefault = isdefault;
        this.camp_name = camp_name;
        this.min_amount = min_amount;
        this.max_amount = max_amount;
    }
}

/*
 * Response wrapping one CashierResult with the cashier's details and campaigns, beside the shared
 * error code and text.
 */
package az.bakcell.ulduzum.models.cashier;

import az.bakcell.ulduzum.models.ResponseModel;

public class CashierInfo extends ResponseModel {

    public final CashierResult result;

    public CashierInfo(String errorcode, String errorstr, CashierResult result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

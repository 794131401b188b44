/*
 * Response wrapping one CashierCalcResult, the breakdown of a cashier calculation, beside the
 * shared error code and text.
 */
package az.bakcell.ulduzum.models.cashier;

import az.bakcell.ulduzum.models.ResponseModel;

public class CashierCalcInfo extends ResponseModel {

    public final CashierCalcResult result;

    public CashierCalcInfo(String errorcode, String errorstr, CashierCalcResult result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

/*
 * Response wrapping the list of gifts, each a CashierGiftResult with id, name, cost and stock,
 * beside the shared error code and text.
 */
package az.bakcell.ulduzum.models.cashier;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class CashierGiftInfo extends ResponseModel {

    public final List<CashierGiftResult> result;

    public CashierGiftInfo(String errorcode, String errorstr, List<CashierGiftResult> result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

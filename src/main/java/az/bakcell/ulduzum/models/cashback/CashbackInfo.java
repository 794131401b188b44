/*
 * Response wrapping the list of per-merchant cashback entries, each a CashbackResult, alongside
 * the shared error code and text.
 */
package az.bakcell.ulduzum.models.cashback;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class CashbackInfo extends ResponseModel {

    public final List<CashbackResult> result;

    public CashbackInfo(String errorcode, String errorstr, List<CashbackResult> result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

/*
 * Response whose result is a nested Result carrying a single trade id, beside the shared error
 * code and text.
 */
package az.bakcell.ulduzum.models.cashier;

import az.bakcell.ulduzum.models.ResponseModel;

public class CashierGiftConf  extends ResponseModel {

    public final Result result;

    public CashierGiftConf(String errorcode, String errorstr, Result result) {
        super(errorcode, errorstr);
        this.result = result;
    }

    /**
     * Static, so Result instances need no enclosing CashierGiftConf and can be built on their own.
     */
    public static class Result {
        public final String tradeId;

        public Result(String tradeId) {
            this.tradeId = tradeId;
        }
    }
}

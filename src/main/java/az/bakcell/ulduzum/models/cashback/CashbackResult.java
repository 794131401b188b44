/*
 * Cashback entry pairing a merchant name with an amount string.
 */
package az.bakcell.ulduzum.models.cashback;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;

public class CashbackResult {
    public final String merchant_name,
    cashback;

    public CashbackResult(String merchant_name, String cashback) {
        this.merchant_name = merchant_name;
        this.cashback = cashback;
    }

    /**
     * Appends a space and the azn string resource to the raw text, e.g. 5.20 becomes "5.20 " plus
     * that resource; relies on Ulduzum.getMyBaseContext() returning a context.
     */
    public String getAmount(){
        return cashback + " " + Ulduzum.getMyBaseContext().getString(R.string.azn);
    }
}

/*
 * Breakdown of a cashier calculation kept as raw strings: amount, discount percent and amount,
 * discounted amount, cashback available and used, and final amount.
 */
package az.bakcell.ulduzum.models.cashier;

import java.math.BigDecimal;

public class CashierCalcResult {

    public final String code, amount, discount_percent, discount_amount,
    discounted_amount, cashback_available,
    cashback_used, final_amount;

    public CashierCalcResult(String code, String amount, String discount_percent, String discount_amount, String discounted_amount, String cashback_available, String cashback_used, String final_amount) {
        this.code = code;
        this.amount = amount;
        this.discount_percent = discount_percent;
        this.discount_amount = discount_amount;
        this.discounted_amount = discounted_amount;
        this.cashback_available = cashback_available;
        this.cashback_used = cashback_used;
        this.final_amount = final_amount;
    }

    /**
     * Normalises a zero balance: any value BigDecimal reads as zero, e.g. "0.00" or "0E-2",
     * returns "0"; other numbers come back as given, and unparseable text or null is returned
     * unchanged through the catch.
     */
    public String getCashback_available() {
        try {
            if (new BigDecimal(cashback_available).compareTo(BigDecimal.ZERO) == 0){
                return "0";
            }

            return cashback_available;
        } catch (Exception e) {
            return cashback_available;
        }
    }
}

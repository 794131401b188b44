/*
 * Immutable account summary with every value stored as a string, plus helpers that read the
 * remaining daily codes, cut the discount total to two decimals and extract the status text.
 */
package az.bakcell.ulduzum.models.user_info;

public class UserResult {
    public final String ulduzum_status,
            daily_codes_left,
            last_unused_code,
            unused_codes,
            total_discount_amount,
            cashier_flag;
    public final String first_unused_code;
    public UserResult(String ulduzum_status,
                      String daily_codes_left,
                      String last_unused_code,
                      String unused_codes,
                      String total_discount_amount,
                      String cashier_flag,
                      String first_unused_code) {
        this.ulduzum_status = ulduzum_status;
        this.daily_codes_left = daily_codes_left;
        this.last_unused_code = last_unused_code;
        this.unused_codes = unused_codes;
        this.total_discount_amount = total_discount_amount;
        this.cashier_flag = cashier_flag;
        this.first_unused_code = first_unused_code;
    }

    /**
     * Empty-string defaults let the helpers run without nulls: the status and discount read back
     * as empty, and codes-left is not zero.
     */
    public UserResult() {
        this("", "", "", "", "", "", "");
    }

    /**
     * Matches only the exact text 0, so 00, a blank value or null all give false.
     */
    public boolean isDailyCodesLeftZero() {
        try {
            return "0".equals(daily_codes_left);
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Truncates to two decimals, so 12.3456 becomes 12.34 and 12 stays 12; a one-digit fraction
     * like 12.5, or a null value, falls into the catch and the field comes back unchanged.
     */
    public String getDiscountAmount() {
        try {
            String[] twoPartSplit = total_discount_amount.split("\\.");
            return twoPartSplit.length == 1 ? twoPartSplit[0] : twoPartSplit[0] + "." + twoPartSplit[1].substring(0, 2);
        } catch (Exception e) {
            return total_discount_amount;
        }
    }

    /**
     * Returns the text after the first hyphen, so A-B-C gives B; a value ending in a hyphen such
     * as A- splits into one element, and the catch returns it whole.
     */
    public String getStatus() {
        try {
            if (ulduzum_status.indexOf('-') != -1) {
                return ulduzum_status.split("-")[1];
            }
            return ulduzum_status;
        } catch (Exception e) {
            e.printStackTrace();
            return ulduzum_status;
        }
    }
}

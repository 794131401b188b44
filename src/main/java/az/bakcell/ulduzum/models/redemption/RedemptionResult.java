/*
 * Holds one redemption record as strings and turns its amounts into display text. The constructor
 * normalizes amounts that start with a dot by prefixing a zero. The price getters append the
 * localized currency string read through Ulduzum's base context. The saved-amount getters subtract
 * the discounted amount from the full amount with BigDecimal and cut the result to at most two
 * decimals. Three per-thread date formatters are exposed for callers.
 */
package az.bakcell.ulduzum.models.redemption;

import android.text.TextUtils;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class RedemptionResult {
    public final String trans_id, merchant_id, merchant_name, merchant_logo, discount_code, redemption_date, redemption_time, amount, discounted_amount, discount_percent, payment_type, rating, merchant_sharename;
    public RedemptionResult(String trans_id, String merchant_id, String merchant_name, String merchant_logo, String discount_code, String redemption_date, String redemption_time, String amount, String discounted_amount, String discount_percent, String payment_type, String rating, String merchant_sharename) {
        this.trans_id = trans_id;
        this.merchant_id = merchant_id;
        this.merchant_name = merchant_name;
        this.merchant_logo = merchant_logo;
        this.discount_code = discount_code;
        this.redemption_date = redemption_date;
        this.redemption_time = redemption_time;
        // A leading-dot amount such as .50 becomes 0.50, so BigDecimal and the display text get a
        // full number; null or empty input is stored unchanged.
        this.amount = !TextUtils.isEmpty(amount) && amount.startsWith(".") ? "0" + amount : amount;
        this.discounted_amount = !TextUtils.isEmpty(discounted_amount) && discounted_amount.startsWith(".") ? "0" + discounted_amount : discounted_amount;
        this.discount_percent = discount_percent;
        this.payment_type = payment_type;
        this.rating = rating;
        this.merchant_sharename = merchant_sharename;
    }

    public String getPrice() {
        // After the constructor's prefix this check finds no leading dot; a null amount throws
        // NullPointerException here.
        String fullAmount = amount.startsWith(".") ? "0" + amount : amount;
        return fullAmount + " " + Ulduzum.getMyBaseContext().getString(R.string.azn);
    }

    /**
     * Only a discount_percent that parses as an integer above zero counts, so null, empty, decimal
     * text like 5.5, or 0 all yield false.
     */
    public boolean hasDiscount() {
        boolean has = false;
        try {
            if (Integer.parseInt(discount_percent) > 0) {
                has = true;
            }
        } catch (Exception ignored) {
        }
        return has;
    }

    public String getDiscountPercent() {
        return discount_percent + "%";
    }

    public String getFinalPrice() {
        // Same leading-dot handling as getPrice; a null discounted_amount throws here.
        String fullDiscountedAmount = this.discounted_amount.startsWith(".") ? "0" + this.discounted_amount : this.discounted_amount;
        return fullDiscountedAmount + " " + Ulduzum.getMyBaseContext().getString(R.string.azn);
    }

    /**
     * SimpleDateFormat keeps mutable parsing state, so each thread gets its own instance through
     * ThreadLocal; all three formatters use the US locale.
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DOTTED_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_SHORT_DOTTED_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("dd.MM.yy", Locale.US);
        }
    };

    /**
     * Computes amount minus discounted_amount and truncates rather than rounds to two decimals
     * before adding the literal AZN suffix; for example 10.00 minus 7.555 gives 2.445, shown as
     * 2.44 AZN.
     */
    public String getSavedAmountInAzn() {
        String saved;

        // A null or non-numeric amount throws from BigDecimal here, outside the try block, so the
        // exception reaches the caller.
        String difference = new BigDecimal(amount.startsWith(".") ? "0" + amount : amount).subtract(new BigDecimal(discounted_amount.startsWith(".") ? "0" + discounted_amount : discounted_amount)).toString();
        try {
            // A difference with no dot, such as 3, is kept whole; a fraction shorter than two
            // digits, such as 2.5, makes substring throw, and the catch returns the raw 2.5.
            String[] twoPartSplit = difference.split("\\.");
            if (twoPartSplit.length == 1) {
                saved = twoPartSplit[0];
            } else {
                saved = twoPartSplit[0] + "." + twoPartSplit[1].substring(0, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            saved = difference;
        }
        // A zero difference shown as 0.00 is replaced by plain 0; 0.000 also truncates to 0.00
        // first and so matches.
        saved = "0.00".equals(saved) ? "0" : saved;
        return saved + " AZN";
    }

    /**
     * Same computation as getSavedAmountInAzn, but the suffix is the localized currency string
     * instead of the literal AZN.
     */
    public String getSavedAmount() {
        String saved;

        String difference = new BigDecimal(amount.startsWith(".") ? "0" + amount : amount).subtract(new BigDecimal(discounted_amount.startsWith(".") ? "0" + discounted_amount : discounted_amount)).toString();
        try {
            String[] twoPartSplit = difference.split("\\.");
            if (twoPartSplit.length == 1) {
                saved = twoPartSplit[0];
            } else {
                saved = twoPartSplit[0] + "." + twoPartSplit[1].substring(0, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            saved = difference;
        }
        saved = "0.00".equals(saved) ? "0" : saved;
        return saved + " " + Ulduzum.getMyBaseContext().getString(R.string.azn);
    }


}

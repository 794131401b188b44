/*
 * One row of a shopping history list: either a header carrying a date range, or an entry with
 * amounts, a date string and its RedemptionResult. Its two getters turn stored strings into
 * numbers, and each falls back to a default value instead of throwing.
 */
package az.bakcell.ulduzum.m_profile.repository;

import az.bakcell.ulduzum.models.redemption.RedemptionResult;

import java.util.Objects;

public class ShopingRecord {
    public final boolean header;
    public final String dateRange, title, amount, bonusAmount, date;
    public final RedemptionResult result;

    public ShopingRecord(boolean header, String dateRange, String title, String amount, String bonusAmount, String date, RedemptionResult result) {
        this.header = header;
        this.dateRange = dateRange;
        this.title = title;
        this.amount = amount;
        this.bonusAmount = bonusAmount;
        this.date = date;
        this.result = result;
    }

    public long getDateTimeInMillis() {
        // Parses date with the format supplied by RedemptionResult; any failure, such as a null
        // format, a null date or text that does not match, yields the current time instead.
        try {
            return Objects.requireNonNull(RedemptionResult.FORMAT_AS_DATE.get()).parse(date).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    public int getRating() {
        // Returns 0 when result or its rating is null or the rating is not a whole number, so
        // "4.5" gives 0.
        try {
            return Integer.parseInt(result.rating);
        } catch (Exception e) {
            return 0;
        }
    }
}

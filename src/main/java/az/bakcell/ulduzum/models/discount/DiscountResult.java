/*
 * Carries one discount code string, stored as given without any checks.
 */
package az.bakcell.ulduzum.models.discount;

public class DiscountResult {

    public final String discount_code;

    public DiscountResult(String discount_code) {
        this.discount_code = discount_code;
    }

}

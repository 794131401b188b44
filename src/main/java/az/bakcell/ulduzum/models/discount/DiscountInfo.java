/*
 * Pairs a single DiscountResult with the status and message passed up to ResponseModel's
 * constructor.
 */
package az.bakcell.ulduzum.models.discount;

import az.bakcell.ulduzum.models.ResponseModel;

public class DiscountInfo extends ResponseModel {

    public final DiscountResult result;

    public DiscountInfo(String status, String message, DiscountResult result) {
        super(status, message);
        this.result = result;
    }

}

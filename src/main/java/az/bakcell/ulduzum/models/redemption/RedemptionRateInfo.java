/*
 * Response wrapper whose payload is a single string result next to ResponseModel's error code and
 * message.
 */
package az.bakcell.ulduzum.models.redemption;

import az.bakcell.ulduzum.models.ResponseModel;

public class RedemptionRateInfo extends ResponseModel {
    public final String result;
    public RedemptionRateInfo(String errorcode, String message,String result) {
        super(errorcode, message);
        this.result = result;
    }
}

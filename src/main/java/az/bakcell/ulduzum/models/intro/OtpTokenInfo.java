/*
 * Response model that hands status and message to ResponseModel's constructor and adds one
 * OtpTokenResult payload.
 */
package az.bakcell.ulduzum.models.intro;

import az.bakcell.ulduzum.models.ResponseModel;

public class OtpTokenInfo extends ResponseModel {

    public final OtpTokenResult result;

    public OtpTokenInfo(String status, String message, OtpTokenResult result) {
        super(status, message);
        this.result = result;
    }
}

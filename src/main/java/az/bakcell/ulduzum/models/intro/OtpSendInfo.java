/*
 * Response model that hands status and message to ResponseModel's constructor and adds one
 * OtpSendResult payload.
 */
package az.bakcell.ulduzum.models.intro;

import az.bakcell.ulduzum.models.ResponseModel;

public class OtpSendInfo extends ResponseModel {

    public final OtpSendResult result;

    public OtpSendInfo(String status, String message, OtpSendResult result) {
        super(status, message);
        this.result = result;
    }
}

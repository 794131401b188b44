/*
 * Response wrapper that adds one popup detail payload to the error code and message kept by
 * ResponseModel.
 */
package az.bakcell.ulduzum.models.popup;

import az.bakcell.ulduzum.models.ResponseModel;

public class PopupDetailInfo extends ResponseModel {
    public final PopupDetailResult result;
    public PopupDetailInfo(String errorcode, String message, PopupDetailResult result) {
        super(errorcode, message);
        this.result = result;
    }
}

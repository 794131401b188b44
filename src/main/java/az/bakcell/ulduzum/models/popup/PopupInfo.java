/*
 * Response wrapper that pairs ResponseModel's error code and message with one popup summary
 * result.
 */
package az.bakcell.ulduzum.models.popup;

import az.bakcell.ulduzum.models.ResponseModel;

public class PopupInfo extends ResponseModel {
    public final PopupResult result;
    public PopupInfo(String errorcode, String message, PopupResult result) {
        super(errorcode, message);
        this.result = result;
    }
}

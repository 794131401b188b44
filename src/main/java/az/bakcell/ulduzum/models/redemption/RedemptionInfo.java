/*
 * Response wrapper that carries a list of redemption records beside ResponseModel's error code and
 * message, storing the list as given.
 */
package az.bakcell.ulduzum.models.redemption;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class RedemptionInfo extends ResponseModel {
    public final List<RedemptionResult> result;
    public RedemptionInfo(String errorcode, String message, List<RedemptionResult> result) {
        super(errorcode, message);
        this.result = result;
    }
}

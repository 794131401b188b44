/*
 * Immutable status and message pair that keeps both as its own fields instead of extending
 * ResponseModel.
 */
package az.bakcell.ulduzum.models.partner;

public class PartnerFeedbackInfo {

    public final String status;
    public final String message;

    public PartnerFeedbackInfo(String status, String message) {
        this.status = status;
        this.message = message;
    }
}

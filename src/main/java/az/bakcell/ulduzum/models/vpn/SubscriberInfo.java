/*
 * Subscriber response holding a status, a message and one subscriber profile, all stored
 * unchecked.
 */
package az.bakcell.ulduzum.models.vpn;

public class SubscriberInfo {
    public final String status, message;
    public final SubscriberResult data;

    public SubscriberInfo(String status, String message, SubscriberResult data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
}

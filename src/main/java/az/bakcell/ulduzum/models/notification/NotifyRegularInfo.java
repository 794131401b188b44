/*
 * Status string plus a list of NotifyRegularResult items, with no message field, unlike the
 * ResponseModel subclasses.
 */
package az.bakcell.ulduzum.models.notification;

import java.util.List;

public class NotifyRegularInfo {

    public final String status;
    public final List<NotifyRegularResult> data;

    public NotifyRegularInfo(String status, List<NotifyRegularResult> data) {
        this.status = status;
        this.data = data;
    }
}

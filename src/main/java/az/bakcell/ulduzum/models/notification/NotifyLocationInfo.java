/*
 * Status string plus a list of NotifyLocationResult items; unlike the ResponseModel subclasses it
 * has no message field.
 */
package az.bakcell.ulduzum.models.notification;

import java.util.List;

public class NotifyLocationInfo {

    public final String status;
    public final List<NotifyLocationResult> data;

    public NotifyLocationInfo(String status, List<NotifyLocationResult> data) {
        this.status = status;
        this.data = data;
    }
}

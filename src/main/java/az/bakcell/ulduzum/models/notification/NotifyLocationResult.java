/*
 * Immutable location notification record with ten string fields, including coordinates and start
 * and end dates, all kept as raw strings. It is built either with every field given or entirely
 * empty.
 */
package az.bakcell.ulduzum.models.notification;

public class NotifyLocationResult {

    public final String id;
    public final String type;
    public final String coordinates;
    public final String created_at;
    public final String subject;
    public final String body;
    public final String note;
    public final String recordid;
    public final String start_date;
    public final String end_date;

    public NotifyLocationResult(String id, String type, String coordinates, String created_at, String subject, String body, String note, String recordid, String start_date, String end_date) {
        this.id = id;
        this.type = type;
        this.coordinates = coordinates;
        this.created_at = created_at;
        this.subject = subject;
        this.body = body;
        this.note = note;
        this.recordid = recordid;
        this.start_date = start_date;
        this.end_date = end_date;
    }

    /**
     * The no-argument form sets every field to an empty string instead of null, so any field can
     * be read without a null check.
     */
    public NotifyLocationResult() {
        id = "";
        type = "";
        coordinates = "";
        created_at = "";
        subject = "";
        body = "";
        note = "";
        recordid = "";
        start_date = "";
        end_date = "";
    }
}

/*
 * Immutable regular notification record; the constructor normalizes image and readed so neither is
 * null after construction.
 */
package az.bakcell.ulduzum.models.notification;

import android.text.TextUtils;

public class NotifyRegularResult {

    public final String id;
    public final String type;
    public final String created_at;
    public final String subject;
    public final String body;
    public final String note;
    public final String image;
    public final Boolean readed;

    public NotifyRegularResult(String id, String type, String created_at, String subject, String body, String note, String image, Boolean readed) {
        this.id = id;
        this.type = type;
        this.created_at = created_at;
        this.subject = subject;
        this.body = body;
        this.note = note;
        // A null or empty image becomes an empty string, so image is never null.
        this.image = TextUtils.isEmpty(image) ? "" : image;
        // A null readed flag counts as false, and the result is boxed back into a non-null
        // Boolean.
        this.readed = readed != null && readed;
    }
}

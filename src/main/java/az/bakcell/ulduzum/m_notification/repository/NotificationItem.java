/*
 * Holds one notification as fixed strings plus a read flag, and turns its date text into a display
 * string or epoch milliseconds. Both conversions parse the date with the per-thread "yyyy-MM-dd
 * HH:mm:ss" formatter. On a parse failure the display form falls back to the raw text and the
 * timestamp falls back to 0.
 */
package az.bakcell.ulduzum.m_notification.repository;

import androidx.databinding.BaseObservable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationItem extends BaseObservable {

    public final String id;
    public final String title;
    public final String date;
    public final String message;
    public final String imageUrl;
    public final boolean readed;

    public NotificationItem(String id, String title, String date, String message, String imageUrl, boolean readed) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.message = message;
        this.imageUrl = imageUrl;
        this.readed = readed;
    }


    /**
     * SimpleDateFormat is not thread-safe, so ThreadLocal gives each thread its own instance.
     * Locale.US keeps digit parsing independent of the device locale.
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> FORMAT_DATE2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);
        }
    };

    public String getDateToString() {
        try {
            Date parsed = FORMAT_DATE.get().parse(date);
            // Reorders the parsed value to day.month.year hour:minute, drops the seconds and
            // appends a trailing space.
            return FORMAT_DATE2.get().format(parsed) + " ";
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    public long getTimeStamp() {
        try {
            Date parsed = FORMAT_DATE.get().parse(date);
            return parsed.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // A null or malformed date gives 0, so such items sink to the end of the newest-first
            // list sort.
            return 0;
        }
    }

}

// Stand-in for the uz.mold.dialog library (no registry serves it): holds only what this app calls.
package uz.mold.dialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers for the date picker fields, and a button action that does nothing.
 */
public class DialogUtil {
    public static final Command NOOP = () -> { };

    /**
     * The display format of the date picker fields, e.g. "17.05.1990".
     */
    public static final ThreadLocal<SimpleDateFormat> FORMAT_AS_DATE = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        }
    };

    public static String format(Date date, ThreadLocal<SimpleDateFormat> format) {
        return format.get().format(date);
    }

    /**
     * Reads display-format text; null when the text is not a date.
     */
    public static Date parse(String text) {
        try {
            return FORMAT_AS_DATE.get().parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Rewrites display-format text in the given format; "" when the text is empty or not a date.
     */
    public static String convert(String text, ThreadLocal<SimpleDateFormat> format) {
        Date date = parse(text);
        return date == null ? "" : format(date, format);
    }
}

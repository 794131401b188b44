package az.bakcell.ulduzum;

import android.text.Html;
import android.text.TextUtils;

/**
 * Builds a short piece of HTML: v adds escaped text, c(colour) opens a coloured span and c()
 * closes it; html gives the styled text.
 */
public class ShortHtml {
    private final StringBuilder sb = new StringBuilder();

    public ShortHtml v(String text) {
        sb.append(TextUtils.htmlEncode(text == null ? "" : text));
        return this;
    }

    public ShortHtml c(String colour) {
        sb.append("<font color=\"").append(colour).append("\">");
        return this;
    }

    public ShortHtml c() {
        sb.append("</font>");
        return this;
    }

    public CharSequence html() {
        return Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY);
    }
}

/*
 * Immutable popup summary whose string fields are kept as given, plus a coloured percent label
 * built with ShortHtml.
 */
package az.bakcell.ulduzum.models.popup;

import az.bakcell.ulduzum.ShortHtml;

public class PopupResult {

    public final String popup_id, popup_img, popup_duration, popup_merchantid;
    /**
     * The argument order puts merchant id before duration, unlike the order of the field
     * declaration, so callers must follow this signature.
     */
    public PopupResult(String popup_id, String popup_img, String popup_merchantid, String popup_duration) {
        this.popup_id = popup_id;
        this.popup_img = popup_img;
        this.popup_duration = popup_duration;
        this.popup_merchantid = popup_merchantid;
    }

    /**
     * Builds a fixed 10 followed by a percent sign coloured #f62747; no field of the object feeds
     * into it.
     */
    public CharSequence getPercents() {
        return new ShortHtml()
                .v("10")
                .c("#f62747").v("%").c()
                .html();
    }

}

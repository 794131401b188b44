/*
 * Immutable holder for one popup's detail fields; each value is a string stored exactly as passed
 * to the constructor.
 */
package az.bakcell.ulduzum.models.popup;

public class PopupDetailResult {
    public final String popup_id, popup_img, popup_desc, popup_telephone, popup_address;

    public PopupDetailResult(String popup_id, String popup_img, String popup_desc, String popup_telephone, String popup_address) {
        this.popup_id = popup_id;
        this.popup_img = popup_img;
        this.popup_desc = popup_desc;
        this.popup_telephone = popup_telephone;
        this.popup_address = popup_address;
    }
}

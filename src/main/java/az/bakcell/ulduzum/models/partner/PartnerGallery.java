/*
 * Immutable wrapper around a single image URL in PartnerDetailResult.gallery.
 */
package az.bakcell.ulduzum.models.partner;

public class PartnerGallery {

    public final String img_url;

    public PartnerGallery(String img_url) {
        this.img_url = img_url;
    }
}

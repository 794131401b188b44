/*
 * Immutable detail record for one partner, with contact, social and logo strings plus gallery
 * images and branch addresses. Rating fields stay as received strings. getRating turns
 * rating_value into an int, and getBasedOn formats rating_basedon through a string resource read
 * from the app's base context.
 */
package az.bakcell.ulduzum.models.partner;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;

import java.util.List;

public class PartnerDetailResult {

    public final String id;
    public final String category_id;
    public final String name;
    public final String description;
    public final List<String> contact_phones;
    public final String rating_basedon;
    public final String rating_value;
    public final String website;
    public final String facebook;
    public final String instagram;
    public final String twitter;
    public final String logo;
    public final String sharename;
    public final List<PartnerGallery> gallery;
    public final List<PartnerAddress> branches;

    public PartnerDetailResult(String id, String category_id, String name, String description, List<String> contact_phones, String rating_basedon, String rating_value, String website, String facebook, String instagram, String twitter, String logo, String sharename, List<PartnerGallery> gallery, List<PartnerAddress> branches) {
        this.id = id;
        this.category_id = category_id;
        this.name = name;
        this.description = description;
        this.contact_phones = contact_phones;
        this.rating_basedon = rating_basedon;
        this.rating_value = rating_value;
        this.website = website;
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.logo = logo;
        this.sharename = sharename;
        this.gallery = gallery;
        this.branches = branches;
    }

    /**
     * Parses rating_value as an integer. A null or non-integer value such as "4.5" falls back to 0
     * instead of throwing.
     */
    public int getRating() {
        try {
            return Integer.parseInt(rating_value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Inserts rating_basedon into the partner_rating_based format string. A null value is
     * formatted as the text null.
     */
    public String getBasedOn() {
        return Ulduzum.getMyBaseContext().getString(R.string.partner_rating_based, rating_basedon);
    }
}

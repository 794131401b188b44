/*
 * Detail record for one carousel item, holding its id, image, description, telephone and address
 * as final strings.
 */
package az.bakcell.ulduzum.models.carusel;

import az.bakcell.ulduzum.ShortHtml;

public class CaruselDetailResult {

    public final String carousel_id, carousel_img, carousel_desc, carousel_telephone, carousel_address;

    public CaruselDetailResult(String carousel_id, String carousel_img, String carousel_desc, String carousel_telephone, String carousel_address) {
        this.carousel_id = carousel_id;
        this.carousel_img = carousel_img;
        this.carousel_desc = carousel_desc;
        this.carousel_telephone = carousel_telephone;
        this.carousel_address = carousel_address;
    }

    /**
     * Builds markup through ShortHtml from constant arguments only, so every instance returns the
     * same value whatever its fields hold; a new builder is made on each call.
     */
    public CharSequence getPercents(){
        return new ShortHtml().v("10").c("#f62747").v("%").c().html();
    }

}

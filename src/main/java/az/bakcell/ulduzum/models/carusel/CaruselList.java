/*
 * One carousel entry: id and image are filled by Gson from the carousel_id and carousel_img keys,
 * while carousel_merchantid is matched by its own field name.
 */
package az.bakcell.ulduzum.models.carusel;

import com.google.gson.annotations.SerializedName;

public class CaruselList {

    @SerializedName("carousel_id")
    public final String id;

    @SerializedName("carousel_img")
    public final String image;

    public final String carousel_merchantid;

    public CaruselList(String id, String image, String carousel_merchantid) {
        this.id = id;
        this.image = image;
        this.carousel_merchantid = carousel_merchantid;
    }
}

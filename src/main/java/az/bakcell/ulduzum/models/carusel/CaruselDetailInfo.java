/*
 * Response wrapping one CaruselDetailResult with a carousel item's image, description, phone and
 * address, beside the shared error code and text.
 */
package az.bakcell.ulduzum.models.carusel;

import az.bakcell.ulduzum.models.ResponseModel;

public class CaruselDetailInfo extends ResponseModel {

    public final CaruselDetailResult result;

    public CaruselDetailInfo(String errorcode, String errorstr, CaruselDetailResult result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

/*
 * Response wrapping a list of carousel entries, each a CaruselList with id, image and merchant id,
 * beside the shared error fields.
 */
package az.bakcell.ulduzum.models.carusel;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class Carusel extends ResponseModel {

    public final List<CaruselList> result;

    public Carusel(String errorcode, String errorstr, List<CaruselList> result) {
        super(errorcode, errorstr);
        this.result = result;
    }

}

/*
 * Response wrapping the list of cities, each a CityResult, beside the shared error code and text.
 */
package az.bakcell.ulduzum.models.city;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class CityInfo extends ResponseModel {

    public final List<CityResult> result;

    public CityInfo(String errorcode, String errorstr, List<CityResult> result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

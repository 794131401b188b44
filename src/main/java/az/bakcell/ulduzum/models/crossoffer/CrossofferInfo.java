/*
 * Wraps a list of CrossofferResult entries together with the status and message passed to the
 * ResponseModel constructor.
 */
package az.bakcell.ulduzum.models.crossoffer;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class CrossofferInfo extends ResponseModel {

    public final List<CrossofferResult> result;

    public CrossofferInfo(String status, String message, List<CrossofferResult> result) {
        super(status, message);
        this.result = result;
    }

}

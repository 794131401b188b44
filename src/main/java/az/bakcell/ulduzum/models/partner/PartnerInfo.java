/*
 * Response model that hands status and message to ResponseModel's constructor and carries a list
 * of PartnerResult entries as its result.
 */
package az.bakcell.ulduzum.models.partner;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class PartnerInfo extends ResponseModel {

    public final List<PartnerResult> result;

    public PartnerInfo(String status, String message, List<PartnerResult> result) {
        super(status, message);
        this.result = result;
    }
}

/*
 * Response model that hands status and message to ResponseModel's constructor and adds a single
 * PartnerDetailResult.
 */
package az.bakcell.ulduzum.models.partner;

import az.bakcell.ulduzum.models.ResponseModel;

public class PartnerDetailInfo extends ResponseModel {
    public final PartnerDetailResult result;

    public PartnerDetailInfo(String status, String message, PartnerDetailResult result) {
        super(status, message);
        this.result = result;
    }
}

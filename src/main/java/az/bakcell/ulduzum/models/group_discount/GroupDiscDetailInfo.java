/*
 * Pairs one GroupDiscDetailResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

public class GroupDiscDetailInfo extends ResponseModel {

    public final GroupDiscDetailResult result;

    public GroupDiscDetailInfo(String status, String message, GroupDiscDetailResult result) {
        super(status, message);
        this.result = result;
    }

}

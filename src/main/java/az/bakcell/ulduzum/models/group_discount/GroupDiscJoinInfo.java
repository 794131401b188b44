/*
 * Pairs one GroupDiscJoinResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

public class GroupDiscJoinInfo extends ResponseModel {

    public final GroupDiscJoinResult result;

    public GroupDiscJoinInfo(String status, String message, GroupDiscJoinResult result) {
        super(status, message);
        this.result = result;
    }

}

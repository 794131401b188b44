/*
 * Pairs one GroupDiscMyJoinResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

public class GroupDiscMyJoinInfo extends ResponseModel {

    public final GroupDiscMyJoinResult result;

    public GroupDiscMyJoinInfo(String status, String message, GroupDiscMyJoinResult result) {
        super(status, message);
        this.result = result;
    }

}

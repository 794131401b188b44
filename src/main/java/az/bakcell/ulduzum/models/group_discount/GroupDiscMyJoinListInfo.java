/*
 * Bundles a list of GroupDiscMyJoinResult entries with the status and message forwarded to the
 * ResponseModel constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class GroupDiscMyJoinListInfo extends ResponseModel {

    public final List<GroupDiscMyJoinResult> result;

    public GroupDiscMyJoinListInfo(String status, String message, List<GroupDiscMyJoinResult> result) {
        super(status, message);
        this.result = result;
    }

}

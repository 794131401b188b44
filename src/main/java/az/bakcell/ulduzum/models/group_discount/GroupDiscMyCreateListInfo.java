/*
 * Bundles a list of GroupDiscMyCreateResult entries with the status and message forwarded to the
 * ResponseModel constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class GroupDiscMyCreateListInfo extends ResponseModel {

    public final List<GroupDiscMyCreateResult> result;

    public GroupDiscMyCreateListInfo(String status, String message, List<GroupDiscMyCreateResult> result) {
        super(status, message);
        this.result = result;
    }

}

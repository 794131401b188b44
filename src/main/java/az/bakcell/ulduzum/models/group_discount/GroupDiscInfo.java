/*
 * Bundles a list of GroupDiscResult entries with the status and message forwarded to
 * ResponseModel's constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class GroupDiscInfo extends ResponseModel {

    public final List<GroupDiscResult> result;

    public GroupDiscInfo(String status, String message, List<GroupDiscResult> result) {
        super(status, message);
        this.result = result;
    }

}

/*
 * Pairs one GroupDiscCreateResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

public class GroupDiscCreateInfo extends ResponseModel {

    public final GroupDiscCreateResult result;

    public GroupDiscCreateInfo(String status, String message, GroupDiscCreateResult result) {
        super(status, message);
        this.result = result;
    }

}

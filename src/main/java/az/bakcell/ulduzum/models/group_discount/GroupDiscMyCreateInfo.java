/*
 * Pairs one GroupDiscMyCreateResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.group_discount;

import az.bakcell.ulduzum.models.ResponseModel;

public class GroupDiscMyCreateInfo extends ResponseModel {

    public final GroupDiscMyCreateResult result;

    public GroupDiscMyCreateInfo(String status, String message, GroupDiscMyCreateResult result) {
        super(status, message);
        this.result = result;
    }

}

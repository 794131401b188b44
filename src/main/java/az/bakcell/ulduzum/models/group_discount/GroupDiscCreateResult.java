/*
 * Holds a group's id and its group code, both stored as given.
 */
package az.bakcell.ulduzum.models.group_discount;

public class GroupDiscCreateResult {

    public final String group_id, group_code;

    public GroupDiscCreateResult(String group_id, String group_code) {
        this.group_id = group_id;
        this.group_code = group_code;
    }

}

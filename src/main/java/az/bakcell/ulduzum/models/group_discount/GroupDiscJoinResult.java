/*
 * Carries only the group id, stored as given.
 */
package az.bakcell.ulduzum.models.group_discount;

public class GroupDiscJoinResult {

    public final String group_id;

    public GroupDiscJoinResult(String group_id) {
        this.group_id = group_id;
    }

}

/*
 * Holds a joined group's id along with its campaign's fields, all stored as given.
 */
package az.bakcell.ulduzum.models.group_discount;

public class GroupDiscMyJoinResult {

    /**
     * Unlike GroupDiscMyCreateResult, there is no group code, join count or discount code here.
     */
    public final String group_id, camp_id, camp_name, camp_percent, camp_partsrequired, camp_img, camp_shortinfo, camp_desc;

    public GroupDiscMyJoinResult(String group_id, String camp_id, String camp_name, String camp_percent, String camp_partsrequired, String camp_img, String camp_shortinfo, String camp_desc) {
        this.group_id = group_id;
        this.camp_id = camp_id;
        this.camp_name = camp_name;
        this.camp_percent = camp_percent;
        this.camp_partsrequired = camp_partsrequired;
        this.camp_img = camp_img;
        this.camp_shortinfo = camp_shortinfo;
        this.camp_desc = camp_desc;
    }

}

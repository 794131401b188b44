/*
 * Holds one group-discount campaign listing: id, name, percent, required participant count, image,
 * short info and description, all strings stored unchanged.
 */
package az.bakcell.ulduzum.models.group_discount;

public class GroupDiscResult {

    /**
     * Fields match GroupDiscDetailResult one for one, in the same constructor order.
     */
    public final String camp_id, camp_name, camp_percent, camp_partsrequired, camp_img, camp_shortinfo, camp_desc;

    public GroupDiscResult(String camp_id, String camp_name, String camp_percent, String camp_partsrequired, String camp_img, String camp_shortinfo, String camp_desc) {
        this.camp_id = camp_id;
        this.camp_name = camp_name;
        this.camp_percent = camp_percent;
        this.camp_partsrequired = camp_partsrequired;
        this.camp_img = camp_img;
        this.camp_shortinfo = camp_shortinfo;
        this.camp_desc = camp_desc;
    }

}

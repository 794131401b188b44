/*
 * Holds a created group's codes and join count along with its campaign's fields; getGroupCode
 * chooses which code to show from those stored values.
 */
package az.bakcell.ulduzum.models.group_discount;

import android.text.TextUtils;

public class GroupDiscMyCreateResult {

    /**
     * group_partsjoined and camp_partsrequired are strings, so fullness is judged by trimmed text
     * equality rather than numeric comparison.
     */
    public final String group_id, group_code, group_partsjoined, camp_id, camp_name, camp_percent, camp_partsrequired, camp_img, camp_shortinfo, camp_desc, group_disccode;

    public GroupDiscMyCreateResult(String group_id, String group_code, String group_partsjoined, String camp_id, String camp_name, String camp_percent, String camp_partsrequired, String camp_img, String camp_shortinfo, String camp_desc, String group_disccode) {
        this.group_id = group_id;
        this.group_code = group_code;
        this.group_partsjoined = group_partsjoined;
        this.camp_id = camp_id;
        this.camp_name = camp_name;
        this.camp_percent = camp_percent;
        this.camp_partsrequired = camp_partsrequired;
        this.camp_img = camp_img;
        this.camp_shortinfo = camp_shortinfo;
        this.camp_desc = camp_desc;
        this.group_disccode = group_disccode;
    }

    // Once the group is full and a discount code exists, show that instead of the group code
    public String getGroupCode() { return (group_partsjoined.trim().equals(camp_partsrequired.trim()) && !TextUtils.isEmpty(group_disccode)) ? group_disccode : group_code; }

}

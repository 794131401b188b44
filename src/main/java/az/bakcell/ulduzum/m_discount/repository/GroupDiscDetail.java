/*
 * Detail data for a group discount, built from a plain campaign, a campaign detail, a created
 * group or a joined group. Only the created-group source fills the joined count and the two codes.
 * The other sources pass "0" joined and empty codes, and the plain campaign also has an empty
 * description. The getters format the count, choose which code and title to show, and read the
 * percent text.
 */
package az.bakcell.ulduzum.m_discount.repository;

import android.text.TextUtils;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.ShortHtml;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.models.group_discount.GroupDiscDetailResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscResult;

public class GroupDiscDetail {

    public final String id;
    public final String title;
    public final String detail;
    public final String percent;
    public final String joined;
    public final String required;
    public final String desc;
    /**
     * code holds the group code and finalCode the group discount code; both reach the outside only
     * through getFinalGroupCode.
     */
    private final String code;
    private final String finalCode;

    public GroupDiscDetail(String id, String title, String detail, String percent, String joined, String required, String desc, String code, String finalCode) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.percent = percent;
        this.joined = joined;
        this.required = required;
        this.desc = desc;
        this.code = code;
        this.finalCode = finalCode;
    }

    public GroupDiscDetail(GroupDiscResult result) {
        this(result.camp_id, result.camp_name, result.camp_shortinfo, result.camp_percent, "0", result.camp_partsrequired, "", "", "");
    }

    public GroupDiscDetail(GroupDiscDetailResult detail) {
        this(detail.camp_id, detail.camp_name, detail.camp_shortinfo, detail.camp_percent, "0", detail.camp_partsrequired, detail.camp_desc, "", "");
    }

    public GroupDiscDetail(GroupDiscMyCreateResult detail) {
        this(detail.camp_id, detail.camp_name, detail.camp_shortinfo, detail.camp_percent, detail.group_partsjoined, detail.camp_partsrequired, detail.camp_desc, detail.group_code, detail.group_disccode);
    }

    public GroupDiscDetail(GroupDiscMyJoinResult detail) {
        this(detail.camp_id, detail.camp_name, detail.camp_shortinfo, detail.camp_percent, "0", detail.camp_partsrequired, detail.camp_desc, "", "");
    }

    /**
     * For example, joined "3" and required "5" give "3 / 5"; the non-created sources always show
     * "0 / " followed by the required count.
     */
    public String getJoinedAndRequired() {
        return joined + " / " + required;
    }

    /**
     * The discount code wins once it is non-empty, otherwise the group code is used. For the
     * non-created sources both are empty, so the result is "". getFinalGroupCodeTitle checks the
     * same condition, so the title matches the code shown.
     */
    public String getFinalGroupCode() {
        return !TextUtils.isEmpty(finalCode) ? finalCode : code;
    }

    public String getFinalGroupCodeTitle() {
        return !TextUtils.isEmpty(finalCode) ? Ulduzum.getMyBaseContext().getString(R.string.discount_you_discount_code_group) : Ulduzum.getMyBaseContext().getString(R.string.discount_you_code_group);
    }

    /**
     * Same rule as AllOffer.isGift: a percent that does not parse as an int means a gift.
     */
    public boolean isGift() {
        try {
            Integer.parseInt(percent);
            return false;       //Faiz ədəddirsə hədiyyə deyil
        } catch (Exception e) {
            return true;
        }
    }

    public CharSequence getPercents() {
        return new ShortHtml().v(percent).c("#f62747").v("%").c().html();
    }
}

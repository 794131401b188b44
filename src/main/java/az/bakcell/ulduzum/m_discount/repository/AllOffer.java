/*
 * One row of the all-offers list, built from a plain group-discount campaign, a group the user
 * created or a group the user joined. Each source constructor maps its fields to the same shape
 * and keeps the source object in typeObject. discountType tells the three apart: "" for a plain
 * campaign, GROUP_DISC_CREATE for a created group and GROUP_DISC_JOINS for a joined one. isGift
 * and getPercents read the percent text.
 */
package az.bakcell.ulduzum.m_discount.repository;

import az.bakcell.ulduzum.ShortHtml;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinResult;
import az.bakcell.ulduzum.models.group_discount.GroupDiscResult;

public class AllOffer {

    public final String id;
    public final String title;
    public final String description;
    public final String percent;
    public final String headerTitle;
    public final String imageUrl;
    public final boolean visibleHeader;

    public final String discountType;
    public final Object typeObject;

    public static final String GROUP_DISC_CREATE = "1";
    public static final String GROUP_DISC_JOINS = "2";

    public AllOffer(String id, String title, String description, String percent, String headerTitle, String imageUrl, boolean visibleHeader, String discountType, Object typeObject) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.percent = percent;
        this.headerTitle = headerTitle;
        this.imageUrl = imageUrl;
        this.visibleHeader = visibleHeader;
        this.discountType = discountType;
        this.typeObject = typeObject;
    }

    /**
     * A plain campaign is keyed by camp_id, has no header and has an empty discountType.
     */
    public AllOffer(GroupDiscResult result) {
        this(result.camp_id, result.camp_name, result.camp_shortinfo, result.camp_percent, "", result.camp_img, false, "", result);
    }

    /**
     * Created and joined groups are keyed by group_id instead of camp_id.
     */
    public AllOffer(GroupDiscMyCreateResult result, String headerTitle, boolean visibleHeader) {
        this(result.group_id, result.camp_name, result.camp_shortinfo, result.camp_percent, headerTitle, result.camp_img, visibleHeader, GROUP_DISC_CREATE, result);
    }

    public AllOffer(GroupDiscMyJoinResult result, String headerTitle, boolean visibleHeader) {
        this(result.group_id, result.camp_name, result.camp_shortinfo, result.camp_percent, headerTitle, result.camp_img, visibleHeader, GROUP_DISC_JOINS, result);
    }

    /**
     * Any percent that does not parse as an int counts as a gift: "15" gives false, while "15.5",
     * "" or null give true.
     */
    public boolean isGift() {
        try {
            Integer.parseInt(percent);
            return false;       //Faiz ədəddirsə hədiyyə deyil
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * The text is built by the ShortHtml chain from the percent, the colour code and a % sign.
     */
    public CharSequence getPercents() {
        return new ShortHtml().v(percent).c("#f62747").v("%").c().html();
    }
}

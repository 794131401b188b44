/*
 * One entry of the partner list: a header flag and title, the partner name, its discount text and
 * the source result. The discount text is parsed once into percentInt for ordering, and isGift
 * parses it again to separate numeric discounts from other offers.
 */
package az.bakcell.ulduzum.m_partners.repository;

import az.bakcell.ulduzum.models.partner.PartnerResult;

public class Partner {
    public boolean header;
    public String headerTitle;
    public final String title;
    public final String percent;
    public final PartnerResult result;
    public int percentInt;

    public Partner(boolean header, String headerTitle, String title, String percent, PartnerResult partnerResult) {
        this.header = header;
        this.headerTitle = headerTitle;
        this.title = title;
        this.percent = percent;
        this.result = partnerResult;
        try {
            percentInt = Integer.parseInt(percent);
        } catch (Exception e) {
            // A discount that does not parse, null included, becomes 101, so it ranks above every
            // percentage up to 100.
            percentInt = 101;
        }
    }

    public String getDiscount(){
        return percent+"%";
    }

    public boolean isGift(){
        try {
            Integer.parseInt(percent);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}

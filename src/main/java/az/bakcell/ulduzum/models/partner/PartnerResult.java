/*
 * Immutable partner list entry whose raw string fields are turned into display values by helper
 * methods. getLatLng builds map coordinates and getDiscount formats the discount.
 * getDiscountForInfo picks either a special-offer resource text or that formatted discount,
 * depending on isGift.
 */
package az.bakcell.ulduzum.models.partner;

import android.text.TextUtils;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;

import com.google.android.gms.maps.model.LatLng;

public class PartnerResult {

    public final String id;
    public final String parent_id;
    public final String category_id;
    public final String city_id;
    public final String name;
    public final Boolean isspecialdisc;
    public final String discount;
    public final String logo;
    public final String coord_lat;
    public final String coord_lng;
    public final String address;
    public final String sharename;

    public PartnerResult(String id, String parent_id, String category_id, String city_id, String name, Boolean isspecialdisc, String discount, String logo, String coord_lat, String coord_lng, String address, String sharename) {
        this.id = id;
        this.parent_id = parent_id;
        this.category_id = category_id;
        this.city_id = city_id;
        this.name = name;
        this.isspecialdisc = isspecialdisc;
        this.discount = discount;
        this.logo = logo;
        this.coord_lat = coord_lat;
        this.coord_lng = coord_lng;
        this.address = address;
        this.sharename = sharename;
    }

    /**
     * Returns null when either coordinate is null, empty or fails to parse; exceptions are
     * swallowed without logging.
     */
    public LatLng getLatLng() {
        try {
            if (!TextUtils.isEmpty(coord_lat) && !TextUtils.isEmpty(coord_lng)) {
                return new LatLng(Double.parseDouble(coord_lat), Double.parseDouble(coord_lng));
            }
        }catch (Exception e) {}
        return null;
    }

    // Non-positive numbers are shown as they are; anything else gets a percent sign
    public String getDiscount() {
        try {
            // Example: "0" or "-5" is returned unchanged and "15" gives "15%". A non-integer value
            // such as "abc", or null, also falls through to the suffix, giving "abc%" or "null%".
            if(Integer.parseInt(discount) <= 0) {
                return discount;
            }
        } catch (Exception e) {}
        return discount + "%";
    }

    /**
     * A gift entry shows the main_special_offer text whatever its discount value is; every other
     * entry uses getDiscount.
     */
    public String getDiscountForInfo() {
        if (isGift()) {
            return Ulduzum.getMyBaseContext().getString(R.string.main_special_offer);
        }
        return getDiscount();
    }

    /**
     * A null isspecialdisc counts as not a gift.
     */
    public boolean isGift() {
        return isspecialdisc != null && isspecialdisc;
    }
}

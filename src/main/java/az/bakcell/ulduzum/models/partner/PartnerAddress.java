/*
 * Immutable branch address whose coordinates arrive as strings and are turned into a map LatLng on
 * demand by getLocation.
 */
package az.bakcell.ulduzum.models.partner;

import com.google.android.gms.maps.model.LatLng;

public class PartnerAddress {

    public final String id;
    public final String city_id;
    public final String name;
    public final String coord_lat;
    public final String coord_lng;
    public final String address;

    public PartnerAddress(String id, String city_id, String name, String coord_lat, String coord_lng, String address) {
        this.id = id;
        this.city_id = city_id;
        this.name = name;
        this.coord_lat = coord_lat;
        this.coord_lng = coord_lng;
        this.address = address;
    }

    /**
     * Parses both coordinate strings on every call. A null or non-numeric value prints the stack
     * trace and returns null, so callers must check for null.
     */
    public LatLng getLocation() {
        try {
            return new LatLng(Double.parseDouble(coord_lat), Double.parseDouble(coord_lng));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

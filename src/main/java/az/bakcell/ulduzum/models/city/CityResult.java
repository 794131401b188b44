/*
 * Mutable city entry; the constructor sets only city_id, leaving city_name null until assigned.
 */
package az.bakcell.ulduzum.models.city;

public class CityResult {

    public String city_id,
    city_name;

    public CityResult(String city_id) {
        this.city_id = city_id;
    }
}

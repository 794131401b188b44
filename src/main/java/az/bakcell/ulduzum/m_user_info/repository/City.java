/*
 * Immutable pair of a city identifier and its display name, both stored as given.
 */
package az.bakcell.ulduzum.m_user_info.repository;

public class City {
    public final String cityId;
    public final String name;

    public City(String cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }
}

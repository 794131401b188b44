/*
 * Immutable id and title pair used as one entry in CityData.cities.
 */
package az.bakcell.ulduzum.models.intro;

public class CityResult {

    public final String id;
    public final String title;

    public CityResult(String id, String title) {
        this.id = id;
        this.title = title;
    }
}

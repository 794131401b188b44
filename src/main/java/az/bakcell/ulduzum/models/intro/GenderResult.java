/*
 * Immutable id and title pair used as one entry in CityData.genders.
 */
package az.bakcell.ulduzum.models.intro;

public class GenderResult {

    public final String id;
    public final String title;

    public GenderResult(String id, String title) {
        this.id = id;
        this.title = title;
    }
}

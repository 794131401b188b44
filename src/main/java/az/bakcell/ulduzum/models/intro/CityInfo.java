/*
 * Immutable response wrapper with status, message and code strings plus one CityData payload, all
 * set once in the constructor.
 */
package az.bakcell.ulduzum.models.intro;

public class CityInfo {

    public final String status;
    public final String message;
    public final String code;
    public final CityData data;

    public CityInfo(String status, String message, String code, CityData data) {
        this.status = status;
        this.message = message;
        this.code = code;
        this.data = data;
    }
}

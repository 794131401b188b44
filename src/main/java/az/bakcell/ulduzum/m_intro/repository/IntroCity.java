/*
 * Holds a city id and its name, both fixed at construction.
 */
package az.bakcell.ulduzum.m_intro.repository;

@SuppressWarnings("ALL")
public class IntroCity {

    public final String cityId;
    public final String name;

    public IntroCity(String cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }
}

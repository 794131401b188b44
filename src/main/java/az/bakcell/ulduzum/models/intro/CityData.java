/*
 * Immutable holder for three lists of lookup entries (city, gender and invite), carried by a
 * CityInfo response as its data field.
 */
package az.bakcell.ulduzum.models.intro;

import java.util.List;

public class CityData {

    public final List<CityResult> cities;
    public final List<GenderResult> genders;
    public final List<InviteResult> invite;

    public CityData(List<CityResult> cities, List<GenderResult> genders, List<InviteResult> invite) {
        this.cities = cities;
        this.genders = genders;
        this.invite = invite;
    }
}

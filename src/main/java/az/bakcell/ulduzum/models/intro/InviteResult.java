/*
 * Immutable entry for CityData.invite, holding id, title and a user_invited string kept as
 * received.
 */
package az.bakcell.ulduzum.models.intro;

public class InviteResult {

    public final String id;
    public final String title;
    public final String user_invited;

    public InviteResult(String id, String title, String user_invited) {
        this.id = id;
        this.title = title;
        this.user_invited = user_invited;
    }
}

/*
 * Holds a campaign's id, name and short info as strings, each assigned unchanged from the
 * constructor arguments.
 */
package az.bakcell.ulduzum.models.game;

public class GameSpinnerListResult {

    public final String camp_id, camp_name, camp_shortinfo;

    public GameSpinnerListResult(String camp_id, String camp_name, String camp_shortinfo) {
        this.camp_id = camp_id;
        this.camp_name = camp_name;
        this.camp_shortinfo = camp_shortinfo;
    }

}

/*
 * Holds a campaign's id, name and short info plus a participation flag, all assigned unchanged.
 */
package az.bakcell.ulduzum.models.game;

public class GameTaskListResult {

    /**
     * is_participant is a String here, unlike the Boolean in GameTaskInfoResult, so it must be
     * compared as text.
     */
    public final String camp_id, camp_name, camp_shortinfo, is_participant;

    public GameTaskListResult(String camp_id, String camp_name, String camp_shortinfo, String is_participant) {
        this.camp_id = camp_id;
        this.camp_name = camp_name;
        this.camp_shortinfo = camp_shortinfo;
        this.is_participant = is_participant;
    }

}

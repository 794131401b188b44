/*
 * Carries only the campaign id, stored as given.
 */
package az.bakcell.ulduzum.models.game.task_info;

public class GameTaskJoinResult {

    public final String camp_id;

    public GameTaskJoinResult(String camp_id) {
        this.camp_id = camp_id;
    }

}

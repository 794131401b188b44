/*
 * Gathers a task campaign's details, its gift list and its task list, storing every constructor
 * argument unchanged.
 */
package az.bakcell.ulduzum.models.game.task_info;

import java.util.List;

public class GameTaskInfoResult {

    /**
     * tasks_total and tasks_completed are strings, so any progress arithmetic needs parsing first.
     */
    public final String camp_id, camp_date_beg, camp_date_end, camp_name, camp_shortinfo, camp_desc, tasks_total, tasks_completed;
    public final Boolean is_participant;
    public final List<GameTaskGiftResult> gifts;
    public final List<GameTaskResult> tasks;

    /**
     * Argument order differs from field order: is_participant comes seventh, before tasks_total
     * and tasks_completed, so positional callers must follow this signature.
     */
    public GameTaskInfoResult(String camp_id, String camp_date_beg, String camp_date_end, String camp_name, String camp_shortinfo, String camp_desc, Boolean is_participant, String tasks_total, String tasks_completed, List<GameTaskGiftResult> gifts, List<GameTaskResult> tasks) {
        this.camp_id = camp_id;
        this.camp_date_beg = camp_date_beg;
        this.camp_date_end = camp_date_end;
        this.camp_name = camp_name;
        this.camp_shortinfo = camp_shortinfo;
        this.camp_desc = camp_desc;
        this.is_participant = is_participant;
        this.tasks_total = tasks_total;
        this.tasks_completed = tasks_completed;
        this.gifts = gifts;
        this.tasks = tasks;
    }

}

/*
 * Describes one task with two merchant names, a description and a completion flag.
 */
package az.bakcell.ulduzum.models.game.task_info;

public class GameTaskResult {

    public final String merchant_name_1, merchant_name_2, task_desc;
    public final Boolean is_completed;

    public GameTaskResult(String merchant_name_1, String merchant_name_2, String task_desc, Boolean is_completed) {
        this.merchant_name_1 = merchant_name_1;
        this.merchant_name_2 = merchant_name_2;
        this.task_desc = task_desc;
        // A null flag becomes false, so is_completed is never null after construction.
        this.is_completed = is_completed == null ? false : is_completed;
    }

}

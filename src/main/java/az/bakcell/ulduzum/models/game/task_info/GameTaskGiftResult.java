/*
 * Holds one task-campaign gift's name and description, both stored as given.
 */
package az.bakcell.ulduzum.models.game.task_info;

public class GameTaskGiftResult {

    public final String gift_name, gift_desc;

    public GameTaskGiftResult(String gift_name, String gift_desc) {
        this.gift_name = gift_name;
        this.gift_desc = gift_desc;
    }

}

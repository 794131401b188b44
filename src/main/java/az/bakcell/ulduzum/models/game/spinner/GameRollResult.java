/*
 * Holds the id, name and success text of one gift as strings, each stored exactly as passed in.
 */
package az.bakcell.ulduzum.models.game.spinner;

public class GameRollResult {

    public final String gift_id, gift_name, gift_succtext;

    public GameRollResult(String gift_id, String gift_name, String gift_succtext) {
        this.gift_id = gift_id;
        this.gift_name = gift_name;
        this.gift_succtext = gift_succtext;
    }

}

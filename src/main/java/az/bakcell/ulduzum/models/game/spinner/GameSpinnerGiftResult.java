/*
 * Describes one spinner gift by name and description, with a flag for whether it is empty.
 */
package az.bakcell.ulduzum.models.game.spinner;

public class GameSpinnerGiftResult {

    public final String gift_name, gift_desc;
    /**
     * Boxed, so it may be null; no default is applied here.
     */
    public final Boolean gift_isempty;

    public GameSpinnerGiftResult(String gift_name, String gift_desc, Boolean gift_isempty) {
        this.gift_name = gift_name;
        this.gift_desc = gift_desc;
        this.gift_isempty = gift_isempty;
    }

}

/*
 * Collects a spinner campaign's text fields and its list of GameSpinnerGiftResult entries; the
 * constructor stores every argument as given.
 */
package az.bakcell.ulduzum.models.game.spinner;

import java.util.List;

public class GameSpinnerInfoResult {

    /**
     * chance_available is kept as a String, so any count has to be parsed by the caller.
     */
    public final String camp_id, camp_name, camp_shortinfo, camp_desc, chance_available, camp_terms;
    public final List<GameSpinnerGiftResult> gifts;

    public GameSpinnerInfoResult(String camp_id, String camp_name, String camp_shortinfo, String camp_desc, String chance_available, String camp_terms, List<GameSpinnerGiftResult> gifts) {
        this.camp_id = camp_id;
        this.camp_name = camp_name;
        this.camp_shortinfo = camp_shortinfo;
        this.camp_desc = camp_desc;
        this.chance_available = chance_available;
        this.camp_terms = camp_terms;
        this.gifts = gifts;
    }

}

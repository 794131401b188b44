/*
 * Bundles a list of GameSpinnerListResult entries with the status and message handed to the
 * ResponseModel constructor.
 */
package az.bakcell.ulduzum.models.game;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class GameSpinnerListInfo extends ResponseModel {

    public final List<GameSpinnerListResult> result;

    public GameSpinnerListInfo(String status, String message, List<GameSpinnerListResult> result) {
        super(status, message);
        this.result = result;
    }

}

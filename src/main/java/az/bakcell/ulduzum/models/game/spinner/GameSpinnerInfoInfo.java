/*
 * Pairs one GameSpinnerInfoResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.game.spinner;

import az.bakcell.ulduzum.models.ResponseModel;

public class GameSpinnerInfoInfo extends ResponseModel {

    public final GameSpinnerInfoResult result;

    public GameSpinnerInfoInfo(String status, String message, GameSpinnerInfoResult result) {
        super(status, message);
        this.result = result;
    }

}

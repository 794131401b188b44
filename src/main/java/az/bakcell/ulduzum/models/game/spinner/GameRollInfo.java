/*
 * Pairs one GameRollResult with the status and message forwarded to the ResponseModel constructor.
 */
package az.bakcell.ulduzum.models.game.spinner;

import az.bakcell.ulduzum.models.ResponseModel;

public class GameRollInfo extends ResponseModel {

    public final GameRollResult result;

    public GameRollInfo(String status, String message, GameRollResult result) {
        super(status, message);
        this.result = result;
    }

}

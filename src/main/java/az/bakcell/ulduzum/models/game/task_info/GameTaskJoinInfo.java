/*
 * Pairs one GameTaskJoinResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.game.task_info;

import az.bakcell.ulduzum.models.ResponseModel;

public class GameTaskJoinInfo extends ResponseModel {

    public final GameTaskJoinResult result;

    public GameTaskJoinInfo(String status, String message, GameTaskJoinResult result) {
        super(status, message);
        this.result = result;
    }

}

/*
 * Pairs one GameTaskInfoResult with the status and message forwarded to the ResponseModel
 * constructor.
 */
package az.bakcell.ulduzum.models.game.task_info;

import az.bakcell.ulduzum.models.ResponseModel;

public class GameTaskInfoInfo extends ResponseModel {

    public final GameTaskInfoResult result;

    public GameTaskInfoInfo(String status, String message, GameTaskInfoResult result) {
        super(status, message);
        this.result = result;
    }

}

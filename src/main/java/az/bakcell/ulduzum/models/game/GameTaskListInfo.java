/*
 * Bundles a list of GameTaskListResult entries with the status and message forwarded to
 * ResponseModel's constructor.
 */
package az.bakcell.ulduzum.models.game;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class GameTaskListInfo extends ResponseModel {

    public final List<GameTaskListResult> result;

    public GameTaskListInfo(String status, String message, List<GameTaskListResult> result) {
        super(status, message);
        this.result = result;
    }

}

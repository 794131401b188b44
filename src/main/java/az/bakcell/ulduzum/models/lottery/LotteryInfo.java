/*
 * Response model that hands status and message to ResponseModel's constructor and carries a list
 * of LotteryResult entries as its result.
 */
package az.bakcell.ulduzum.models.lottery;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class LotteryInfo extends ResponseModel {

    public final List<LotteryResult> result;

    public LotteryInfo(String status, String message, List<LotteryResult> result) {
        super(status, message);
        this.result = result;
    }
}

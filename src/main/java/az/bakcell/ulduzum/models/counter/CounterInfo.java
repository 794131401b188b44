/*
 * Response wrapping the list of per-merchant counters, each a CounterResult with current and
 * target steps, beside the shared error code and text.
 */
package az.bakcell.ulduzum.models.counter;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class CounterInfo extends ResponseModel {

    public final List<CounterResult> result;

    public CounterInfo(String errorcode, String errorstr, List<CounterResult> result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

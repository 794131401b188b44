/*
 * Progress counter for a merchant: current step, target step and description, all kept as strings.
 */
package az.bakcell.ulduzum.models.counter;

public class CounterResult {

    public final String merchant_name,
    curr_step, target_step, desc;

    public CounterResult(String merchant_name, String curr_step, String target_step, String desc) {
        this.merchant_name = merchant_name;
        this.curr_step = curr_step;
        this.target_step = target_step;
        this.desc = desc;
    }

    /**
     * Prefixes the target with " / ", e.g. target_step 10 gives " / 10"; a null target gives " /
     * null".
     */
    public String getTarget(){
        return " / " + target_step;
    }
}

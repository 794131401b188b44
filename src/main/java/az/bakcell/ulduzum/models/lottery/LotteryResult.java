/*
 * Immutable lottery entry with count, title and desc; count stays a string and is not parsed here.
 */
package az.bakcell.ulduzum.models.lottery;

public class LotteryResult {

    public final String count;
    public final String title;
    public final String desc;

    public LotteryResult(String count, String title, String desc) {
        this.count = count;
        this.title = title;
        this.desc = desc;
    }
}

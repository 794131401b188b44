/*
 * Holds one title and description pair, both stored exactly as passed, nulls included.
 */
package az.bakcell.ulduzum.models.crossoffer;

public class CrossofferResult {

    public final String title, desc;

    public CrossofferResult(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

}

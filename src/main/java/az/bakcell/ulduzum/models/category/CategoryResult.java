/*
 * One category as an id and name pair, both final strings set once in the constructor.
 */
package az.bakcell.ulduzum.models.category;

public class CategoryResult {

    public final String cat_id,
    cat_name;

    public CategoryResult(String cat_id, String cat_name) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
    }
}

/*
 * Response wrapping the list of categories, each a CategoryResult pairing an id with a name,
 * beside the shared error code and text.
 */
package az.bakcell.ulduzum.models.category;

import az.bakcell.ulduzum.models.ResponseModel;

import java.util.List;

public class CategoryInfo extends ResponseModel {

    public final List<CategoryResult> result;

    public CategoryInfo(String errorcode, String errorstr, List<CategoryResult> result) {
        super(errorcode, errorstr);
        this.result = result;
    }
}

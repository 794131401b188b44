/*
 * Status string plus the list of FaqData entries, with no message field.
 */
package az.bakcell.ulduzum.models.oth;

import java.util.List;

public class FaqInfo {

    public final String status;
    public final List<FaqData> data;

    public FaqInfo(String status, List<FaqData> data) {
        this.status = status;
        this.data = data;
    }
}

/*
 * Status string plus one TermData item rather than a list.
 */
package az.bakcell.ulduzum.models.oth;

public class TermInfo {

    public final String status;
    public final TermData data;

    public TermInfo(String status, TermData data) {
        this.status = status;
        this.data = data;
    }
}

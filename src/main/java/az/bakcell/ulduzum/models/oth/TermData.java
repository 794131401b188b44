/*
 * Immutable title and content pair carried as TermInfo's single data item.
 */
package az.bakcell.ulduzum.models.oth;

public class TermData {

    public final String title;
    public final String content;

    public TermData(String title, String content) {
        this.title = title;
        this.content = content;
    }
}

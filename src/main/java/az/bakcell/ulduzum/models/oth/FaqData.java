/*
 * Immutable FAQ entry pairing a title with its content text.
 */
package az.bakcell.ulduzum.models.oth;

public class FaqData {

    public final String title;
    public final String content;

    public FaqData(String title, String content) {
        this.title = title;
        this.content = content;
    }
}

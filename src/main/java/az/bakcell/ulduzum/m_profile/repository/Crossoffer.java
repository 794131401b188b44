/*
 * Immutable title and description pair that CrossoffersFragment builds from each server result.
 */
package az.bakcell.ulduzum.m_profile.repository;

public class  Crossoffer {
    public final String title, description;

    public Crossoffer(String title, String description) {
        this.title = title;
        this.description = description;
    }
}

/*
 * Immutable title and description of one prize, set as the item of each prize list row.
 */
package az.bakcell.ulduzum.m_game.repository;

public class PrizeItem {
    public final String title;
    public final String description;

    public PrizeItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}

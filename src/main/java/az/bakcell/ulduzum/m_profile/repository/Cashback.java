/*
 * Immutable pair of a cashback title and its amount, both held as strings.
 */
package az.bakcell.ulduzum.m_profile.repository;

public class Cashback {
    public final String title, amount;

    public Cashback(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }
}

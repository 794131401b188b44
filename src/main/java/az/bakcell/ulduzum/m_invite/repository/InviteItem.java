/*
 * Immutable pair of a name and a total string for one list row.
 */
package az.bakcell.ulduzum.m_invite.repository;

public class InviteItem {

    public final String name;
    public final String total;

    public InviteItem(String name, String total) {
        this.name = name;
        this.total = total;
    }
}

/*
 * Immutable lottery row that holds title, amount and description strings, plus a flag for whether
 * the description can be shown.
 */
package az.bakcell.ulduzum.m_profile.repository;

import android.text.TextUtils;

public class Lottery {
    public final String title, amount, description;
    public final boolean descriptionEmpty;

    public Lottery(String title, String amount, String description) {
        this.title = title;
        this.amount = amount;
        this.description = description;
        // Computed once here: true when description is null or has zero length, because
        // TextUtils.isEmpty checks both cases.
        descriptionEmpty = TextUtils.isEmpty(description);
    }

}

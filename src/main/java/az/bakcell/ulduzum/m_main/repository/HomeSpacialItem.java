/*
 * Immutable card data for a home special offer, with a helper that turns the percent value into
 * formatted text.
 */
package az.bakcell.ulduzum.m_main.repository;

import android.text.TextUtils;

import az.bakcell.ulduzum.ShortHtml;

public class HomeSpacialItem {

    public final String id, title, description, percent, imageUrl, merchantId;

    public HomeSpacialItem(String id, String title, String description, String percent, String imageUrl, String merchantId) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.percent = percent;
        this.imageUrl = imageUrl;
        this.merchantId = merchantId;
    }

    /**
     * Returns an empty string for a null or empty percent; otherwise passes the percent, the
     * string "#f62747" and a "%" sign through ShortHtml in that call order and returns its html()
     * result.
     */
    public CharSequence getPercents(){
        if (TextUtils.isEmpty(percent)) return "";
        return new ShortHtml()
                .v(percent)
                .c("#f62747")
                .v("%")
                .c()
                .html();
    }
}

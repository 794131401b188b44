/*
 * Pairs the cashier info reply with its point string, for the gift list and detail screens to
 * read.
 */
package az.bakcell.ulduzum.m_cashier_gift.view_model;

import az.bakcell.ulduzum.models.cashier.CashierInfo;

public class CashierGiftViewModel {
    public final CashierInfo info;
    public final String poind;

    public CashierGiftViewModel(CashierInfo info, String poind) {
        this.info = info;
        this.poind = poind;
    }
}

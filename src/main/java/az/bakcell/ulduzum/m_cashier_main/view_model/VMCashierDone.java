/*
 * Holds the strings for one finished cashier operation: date, used code, item price, discount,
 * cashback, saved amount and final price, each stored as given and final.
 */
package az.bakcell.ulduzum.m_cashier_main.view_model;

public class VMCashierDone {

    public final String date;
    public final String usedCode;
    public final String itemPrice;
    public final String discount;
    public final String cashback;
    public final String savedAmount;
    public final String finalPrice;

    public VMCashierDone(String date, String usedCode, String itemPrice, String discount, String cashback, String savedAmount, String finalPrice) {
        this.date = date;
        this.usedCode = usedCode;
        this.itemPrice = itemPrice;
        this.discount = discount;
        this.cashback = cashback;
        this.savedAmount = savedAmount;
        this.finalPrice = finalPrice;
    }

}

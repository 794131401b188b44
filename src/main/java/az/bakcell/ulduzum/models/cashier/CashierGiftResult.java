/*
 * One gift entry with its id, name, cost and stock; cost and stock stay strings, so callers must
 * parse them before any arithmetic.
 */
package az.bakcell.ulduzum.models.cashier;

public class CashierGiftResult {

    public final String gift_id, gift_name, gift_cost, gift_stock;

    public CashierGiftResult(String gift_id, String gift_name, String gift_cost, String gift_stock) {
        this.gift_id = gift_id;
        this.gift_name = gift_name;
        this.gift_cost = gift_cost;
        this.gift_stock = gift_stock;
    }
}

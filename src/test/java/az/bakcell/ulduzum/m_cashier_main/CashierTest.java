/*
 * Drives the cashier screens inside a Robolectric MainActivity against the stub server. Each test
 * signs a cashier in through ProfileTest and opens the drawer's cashier entry. It then types into
 * fields and taps views found by their shown text, and checks the texts of the content fragment or
 * of dialogs found by fragment tag. Discount codes, points and gift stock are read straight from
 * the API, so the expectations follow the server's current state. The server starts once per
 * class, and Harness.reset after each test clears the shared statics.
 */
package az.bakcell.ulduzum.m_cashier_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static az.bakcell.ulduzum.m_profile.ProfileTest.credential;
import static az.bakcell.ulduzum.m_profile.ProfileTest.find;
import static az.bakcell.ulduzum.m_profile.ProfileTest.open;
import static az.bakcell.ulduzum.m_profile.ProfileTest.shown;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.m_cashier_gift.ui.CashierGiftFragment;
import az.bakcell.ulduzum.m_cashier_gift.ui.CashierGiftInfoFragment;
import az.bakcell.ulduzum.m_cashier_gift.ui.CashierGiftRedeemDialog;
import az.bakcell.ulduzum.m_cashier_main.ui.CashierMainFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_profile.ProfileTest;
import az.bakcell.ulduzum.models.cashier.CashierGiftResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cashier's screens: calculation, cashback, completion, gifts and their redemption. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {
    /**
     * The cashier signed in with kassa123, whose screen shows the campaign spinner, the gift card
     * and a points balance in these tests.
     */
    private static final String CASHIER = "+994991234567";

    @BeforeClass
    public static void serve() throws Exception {
        Harness.server();
    }

    @After
    public void freshProcess() throws Exception {
        Harness.reset();
    }

    /** A new discount code that the customer takes, as the home screen does. */
    private static String customerCode(String msisdn, String password) throws Exception {
        // The customer's credential is stored before the request is built, and the new code is
        // read from result.discount_code.
        credential(msisdn, password);
        return Ulduzum.getApi().getDiscountCode(MoldFragment.makeDefaultData("USER_NEW_DISCOUNT_CODE")).execute().body().result.discount_code;
    }

    /** Signs the cashier in and opens the drawer's cashier entry. */
    private static View openCashier(MainActivity[] activity, String msisdn, String password) throws Exception {
        // The activity goes back through a one-element array, so the helper can return the cashier
        // view as well.
        activity[0] = ProfileTest.signIn(msisdn, password);
        View entry = activity[0].findViewById(R.id.tv_caisher);
        // The drawer entry may show only after sign-in data arrives, so this waits up to ten
        // seconds for it.
        assertTrue(Harness.until(() -> entry.getVisibility() == View.VISIBLE));
        return open(activity[0], entry, CashierMainFragment.class);
    }

    /** Opens the cashier and calculates 40 AZN for this code in the second campaign. */
    private static void calculateInSecondCampaign(MainActivity[] activity, String code) throws Exception {
        // Spinner position 1 is the second campaign.
        View root = openCashier(activity, CASHIER, "kassa123");
        ((Spinner) root.findViewById(R.id.spinner)).setSelection(1);
        type(root, R.id.et_code, code);
        type(root, R.id.et_amount, "40");
        // The button is found by its string resource, so the tap follows the app's current
        // language.
        tap(root, activity[0].getString(R.string.profile_cashier_confirm));
    }

    /** Taps the shown view with this text (or the clickable view around it). */
    private static void tap(View root, String text) {
        clickable(root, text).performClick();
    }

    /**
     * Walks up from the matching text to the nearest ancestor with a click listener, so a label
     * inside a card or row taps the card. If no shown view has the text, target is null and the
     * test fails with a NullPointerException.
     */
    private static View clickable(View root, String text) {
        View target = shownText(root, text);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        return target;
    }

    /**
     * The search is depth-first in layout order and returns the first match. A view that is not
     * VISIBLE hides its whole subtree, so texts in gone or invisible parents are never matched.
     */
    private static TextView shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The content of the shown dialog fragment with this tag. */
    private static View dialog(MainActivity activity, String tag) throws Exception {
        // Waits until the fragment exists and its Dialog is both created and showing, since a
        // DialogFragment creates its Dialog later than it is added.
        assertTrue(Harness.until(() -> {
            DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        }));
        // Lets posted main-thread work run before the caller reads the dialog's texts.
        Harness.run(100);
        // The decor view is returned, so texts and taps cover the whole dialog window.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) throws Exception {
        ((EditText) root.findViewById(id)).setText(text);
        // Gives the main looper 100 ms after each edit before the next step.
        Harness.run(100);
    }

    private static String toast(String before) throws Exception {
        // Waits for a toast whose text differs from before; with null, any toast counts.
        assertTrue(Harness.until(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(before)));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void completionUsesTheCodeAndReachesTheCustomersRecords() throws Exception {
        String customer = "+994557000711", code = customerCode(customer, null);
        MainActivity[] activity = new MainActivity[1];
        View root = openCashier(activity, CASHIER, "kassa123");
        assertTrue(Harness.texts(root).containsAll(List.of("Baku Coffee House", "Rəşad", "Standard discount")));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cv_gift).getVisibility());
        type(root, R.id.et_code, code);
        type(root, R.id.et_amount, "100");
        String calculate = activity[0].getString(R.string.profile_cashier_confirm);
        tap(root, calculate);

        View done = dialog(activity[0], "cashier-done");
        // The numbers agree: 15% of 100.00 AZN is 15.00 AZN, and 100.00 − 15.00 − 0.00 cashback
        // leaves 85.00 AZN.
        assertTrue(Harness.texts(done).toString(), Harness.texts(done).containsAll(List.of(code, "100.00 AZN", "15%", "0.00 AZN", "15.00 AZN", "85.00 AZN")));
        tap(done, activity[0].getString(R.string.profile_done));
        String benefited = activity[0].getString(R.string.subscriber_benefited_from_ulduzum_discount);
        // The benefit message comes in a plain Dialog rather than a DialogFragment, so it is found
        // through ShadowDialog.
        assertTrue(Harness.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Harness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(benefited)));

        // The code is used up: the same code again gives the server's error.
        tap(root, calculate);
        // The error text is the app's CODE_COMPLETED string, shown as a toast.
        assertEquals(activity[0].getString(R.string.CODE_COMPLETED), toast(null));

        // The purchase shows up in the customer's own profile as a single shopping record. The
        // trailing spaces in the amounts match how the rows write their values.
        View profile = ProfileTest.openProfile(ProfileTest.signIn(customer, null));
        assertEquals(1, ProfileTest.rows(profile, R.id.rv_shopping_record));
        assertTrue(Harness.texts(profile).containsAll(List.of("Baku Coffee House", "100.00 AZN ", "85.00 AZN ")));
    }

    @Test
    public void availableCashbackGoesIntoASecondCalculation() throws Exception {
        String code = customerCode("+994557654321", "nigar123");
        MainActivity[] activity = new MainActivity[1];
        calculateInSecondCampaign(activity, code);

        View cashback = dialog(activity[0], "cashier_cashback_item");
        // 1.00 AZN is the cashback available to this customer in the second campaign.
        assertTrue(Harness.texts(cashback).contains("1.00 AZN"));
        find(cashback, EditText.class).setText("1");
        tap(cashback, activity[0].getString(R.string.profile_cashier_use));
        View done = dialog(activity[0], "cashier-done");
        // 25% of 40.00 AZN is 10.00 AZN, and 40.00 − 10.00 − 1.00 used cashback leaves 29.00 AZN.
        assertTrue(Harness.texts(done).toString(), Harness.texts(done).containsAll(List.of("40.00 AZN", "25%", "1.00 AZN", "10.00 AZN", "29.00 AZN")));
    }

    @Test
    public void cashbackAndDoneDialogsKeepTheirInputsAfterARotation() throws Exception {
        String code = customerCode("+994557654321", "nigar123");
        MainActivity[] activity = new MainActivity[1];
        calculateInSecondCampaign(activity, code);
        dialog(activity[0], "cashier_cashback_item");

        // After recreate the dialog fragments come back through their no-argument constructors, so
        // each dialog is looked up again on the new activity.
        MainActivity rotated = Harness.recreate();
        View cashback = dialog(rotated, "cashier_cashback_item");
        assertTrue(Harness.texts(cashback).contains("1.00 AZN"));
        tap(cashback, rotated.getString(R.string.profile_cashier_use));
        dialog(rotated, "cashier-done");
        // A second rotation happens while the done dialog shows. No cashback amount was typed this
        // time, so 0.00 AZN is used and 40.00 − 10.00 leaves 30.00 AZN.
        View done = dialog(Harness.recreate(), "cashier-done");
        assertTrue(Harness.texts(done).toString(), Harness.texts(done).containsAll(List.of(code, "40.00 AZN", "25%", "0.00 AZN", "10.00 AZN", "30.00 AZN")));
    }

    @Test
    public void calculateNeedsAllFieldsAndAnAmountWithinLimits() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        View root = openCashier(activity, CASHIER, "kassa123");
        String calculate = activity[0].getString(R.string.profile_cashier_confirm);
        type(root, R.id.et_code, "K7M2QX");
        tap(root, calculate);
        Harness.run(300);
        // With the amount empty, tapping calculate opens no result dialog.
        assertNull(activity[0].getSupportFragmentManager().findFragmentByTag("cashier-done"));

        String outside = activity[0].getString(R.string.cashier_incorrenct_amount);
        // An amount that is not a number gets the same toast as one out of range.
        type(root, R.id.et_amount, ".");
        tap(root, calculate);
        assertEquals(outside, toast(null));
        // Clears the last toast, so the next toast(null) waits for a new one instead of returning
        // at once on the old one with the same text.
        ShadowToast.reset();
        type(root, R.id.et_amount, "600");
        tap(root, calculate);
        assertEquals(outside, toast(null));
        ShadowToast.reset();
        ((Spinner) root.findViewById(R.id.spinner)).setSelection(1);
        type(root, R.id.et_amount, "5");
        tap(root, calculate);
        // The same test accepts 100 in the first campaign elsewhere, yet 5 is refused here, so the
        // limits depend on the selected campaign.
        assertEquals(outside, toast(null));
        Harness.run(300);
        assertNull(activity[0].getSupportFragmentManager().findFragmentByTag("cashier-done"));
        // Neither the done dialog nor the cashback dialog appears after a refused amount.
        assertNull(activity[0].getSupportFragmentManager().findFragmentByTag("cashier_cashback_item"));

        // Redemption and stimulation off: the fields are disabled and the gift card is hidden.
        root = openCashier(activity, "+994997654322", "kassa789");
        assertFalse(root.findViewById(R.id.et_code).isEnabled());
        assertFalse(root.findViewById(R.id.et_amount).isEnabled());
        assertFalse(root.findViewById(R.id.spinner).isEnabled());
        assertTrue(root.findViewById(R.id.cv_gift).getVisibility() != View.VISIBLE);
    }

    @Test
    public void giftIsRedeemedForPoints() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        View root = openCashier(activity, CASHIER, "kassa123");
        // Points and stock are read before redeeming, so the final checks compare against the
        // server's own starting values.
        int points = Integer.parseInt(Ulduzum.getApi().cashierInfo(MoldFragment.makeDefaultData("CASHIER_INFO")).execute().body().result.points);
        int stock = Integer.parseInt(gift("1").gift_stock);
        View gifts = open(activity[0], clickable(root, activity[0].getString(R.string.profile_cashier_gifts)), CashierGiftFragment.class);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        View info = open(activity[0], list.getChildAt(0), CashierGiftInfoFragment.class);
        // 200 is the gift's price in points, as the deduction checked below shows.
        assertTrue(Harness.texts(info).containsAll(List.of("Cinema ticket", "200", String.valueOf(stock), String.valueOf(points))));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_redeem).getVisibility());

        info.findViewById(R.id.tv_redeem).performClick();
        View redeem = dialog(activity[0], "redeem-dialog");
        tap(redeem, activity[0].getString(R.string.btn_continue));
        String given = activity[0].getString(R.string.cashier_you_gift_confirm);
        // The redeem dialog changes its content in place, so the same view is read again until the
        // confirmation and the OK button show.
        assertTrue(Harness.until(() -> Harness.texts(redeem).containsAll(List.of(given, activity[0].getString(R.string.btn_ok)))));
        // Redeeming takes exactly 200 points and lowers the gift's stock by one.
        assertEquals(String.valueOf(points - 200), Ulduzum.getApi().cashierInfo(MoldFragment.makeDefaultData("CASHIER_INFO")).execute().body().result.points);
        assertEquals(String.valueOf(stock - 1), gift("1").gift_stock);
    }

    @Test
    public void redeemDialogOutlivesARotationAndARefusalIsNotConfirmed() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        openCashier(activity, "+994997654321", "kassa456"); // no points
        // The redeem dialog is shown directly for gift 1, without going through the gift list.
        CashierGiftRedeemDialog.show(activity[0], gift("1"));
        dialog(activity[0], "redeem-dialog");
        MainActivity rotated = Harness.recreate();
        View redeem = dialog(rotated, "redeem-dialog");
        tap(redeem, rotated.getString(R.string.btn_continue));
        // The refusal comes as a toast whose text is not checked.
        toast(null);
        Harness.run(100);
        // After a refusal the dialog stays at its selection step with the continue button, and
        // never reaches the OK confirmation.
        assertTrue(Harness.texts(redeem).containsAll(List.of(rotated.getString(R.string.cashier_confirm_select), rotated.getString(R.string.btn_continue))));
        assertFalse(Harness.texts(redeem).contains(rotated.getString(R.string.btn_ok)));
    }

    private static CashierGiftResult gift(String id) throws Exception {
        // Gifts are matched by gift_id from a fresh list call; null is returned when no gift
        // matches.
        for (CashierGiftResult g : Ulduzum.getApi().cashierGift(MoldFragment.makeDefaultData("STIMUL_GIFT_LIST")).execute().body().result)
            if (g.gift_id.equals(id)) return g;
        return null;
    }

    @Test
    public void redeemShowsOnlyWithPointsAndRedemptionOn() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        View root = openCashier(activity, "+994997654321", "kassa456"); // no points
        View gifts = open(activity[0], clickable(root, activity[0].getString(R.string.profile_cashier_gifts)), CashierGiftFragment.class);
        View info = open(activity[0], ((RecyclerView) gifts.findViewById(R.id.recycler_view)).getChildAt(0), CashierGiftInfoFragment.class);
        assertTrue(Harness.texts(info).containsAll(List.of("Cinema ticket", "0")));
        // With zero points the redeem button is gone, although the gift is listed.
        assertEquals(View.GONE, info.findViewById(R.id.tv_redeem).getVisibility());

        openCashier(activity, "+994997654322", "kassa789"); // redemption off
        // This cashier's gift card is hidden, so the gift list is opened directly through
        // MainFragment.addContent.
        MainFragment.addContent(activity[0], CashierGiftFragment.newInstance());
        assertTrue(Harness.until(() -> shown(activity[0]) instanceof CashierGiftFragment && shown(activity[0]).getView() != null));
        RecyclerView list = shown(activity[0]).getView().findViewById(R.id.recycler_view);
        // The list fills after its data arrives, so this waits for the first row before tapping
        // it.
        assertTrue(Harness.until(() -> list.getChildCount() > 0));
        info = open(activity[0], list.getChildAt(0), CashierGiftInfoFragment.class);
        assertTrue(Harness.texts(info).containsAll(List.of("Cinema ticket", "300")));
        // With 300 points but redemption off, the redeem button is still gone.
        assertEquals(View.GONE, info.findViewById(R.id.tv_redeem).getVisibility());
    }
}

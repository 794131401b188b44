/*
 * Robolectric tests of the profile tab and the screens it opens, run against a StubServer kept in
 * a static field so tests can read the analytics events it records. Users sign in either with a
 * password through Harness or, when the password is null, through the one-time code and a
 * subscriber registration made with the app's own API clients. Navigation helpers tap a view, poll
 * until MainFragment's content fragment has the expected type, and wait for its progress bar to
 * hide. Views are found by id, by type with a depth-first search, or by paths of child indexes,
 * and tests compare texts, adapter row counts and visibilities.
 */
package az.bakcell.ulduzum.m_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_profile.ui.CashbackFragment;
import az.bakcell.ulduzum.m_profile.ui.CounterFragment;
import az.bakcell.ulduzum.m_profile.ui.CrossoffersFragment;
import az.bakcell.ulduzum.m_profile.ui.LotteryFragment;
import az.bakcell.ulduzum.m_profile.ui.RedemptionDetailFragment;
import az.bakcell.ulduzum.m_profile.ui.SelectPeriodFragment;
import az.bakcell.ulduzum.m_profile.ui.ShoppingRecordFragment;
import az.bakcell.ulduzum.models.redemption.RedemptionResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/** Profile overview, shopping records, redemption detail and the full lists, as a signed-in user sees them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The server's stats list collects posted analytics events; tests compare its size and last
     * entry to see whether a rating or share was reported.
     */
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // Keeps the started server so that tests can read its OTP codes and stats.
        server = Harness.server();
    }

    /**
     * Resets shared state after each test; fullListsShowEveryRowAndGoBack still signs in twice
     * within one test.
     */
    @After
    public void freshProcess() throws Exception {
        Harness.reset();
    }

    /**
     * Signs in as the login screens do: with the password, or (password null) with the one-time
     * code and a registration; then opens the main screen.
     */
    public static MainActivity signIn(String msisdn, String password) throws Exception {
        credential(msisdn, password);
        MainActivity activity = Harness.openMain();
        return activity;
    }

    /** Stores the credential and the subscriber as the login screens do (the main screen not opened). */
    public static void credential(String msisdn, String password) throws Exception {
        // With a password, signing in is left entirely to Harness and nothing else is stored here.
        if (password != null) {
            Harness.signIn(msisdn, password);
            return;
        }
        // First stores a credential with only the number, for the code request that follows.
        Pref.saveUserCredential(new UserCredential(msisdn, "", ""));
        Ulduzum.getApi().otpSend(MoldFragment.makeDefaultData("OTP_SEND")).execute();
        Map<String, String> map = MoldFragment.makeDefaultData("OTP_GETTOKEN");
        // Takes the code the stub server issued for this number and exchanges it for a token,
        // which is stored in a fresh credential.
        map.put("otpcode", Harness.server().otp(msisdn));
        Pref.saveUserCredential(new UserCredential(msisdn, "", Ulduzum.getApi().getOtpToken(map).execute().body().result.token));
        Map<String, String> vpn = new HashMap<>();
        vpn.put("phone", msisdn);
        vpn.put("name", "Test");
        vpn.put("sname", "User");
        // Registers the subscriber as "Test User", then looks the same data up and stores the
        // result; aNameWithoutSurnameShowsAlone relies on the first name "Test".
        Ulduzum.getVPNApi().subscribers(Pref.getLangCode(), "", vpn).execute();
        Pref.saveVPNUserInfo(Ulduzum.getVPNApi().getSubscribers(Pref.getLangCode(), "", vpn).execute().body().data);
    }

    /** Selects the profile tab and waits for its spinner to go. */
    public static View openProfile(MainActivity activity) throws Exception {
        ((TabLayout) activity.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        // Tab 3 is the profile; the wait needs the screen to contain a ProgressBar, since find
        // returns null otherwise and the check would throw.
        Harness.run(200);
        View root = activity.findViewById(R.id.fl_profile_toolbar).getRootView();
        assertTrue(Harness.until(() -> find(root, ProgressBar.class).getVisibility() == View.GONE));
        Harness.run(200);
        return root;
    }

    public static Fragment shown(MainActivity activity) {
        // The cast fails if the activity's content is not a MainFragment.
        return ((MainFragment) Harness.content(activity)).getContentFragment();
    }

    /** Taps a view and waits until the screen of the given type is shown and done loading. */
    public static View open(MainActivity activity, View tap, Class<? extends Fragment> type) throws Exception {
        tap.performClick();
        // Waits until the content fragment has the expected type and a view, so a tap that has not
        // yet replaced the screen is not mistaken for success.
        assertTrue(Harness.until(() -> type.isInstance(shown(activity)) && shown(activity).getView() != null));
        Harness.run(100);
        View root = shown(activity).getView();
        ProgressBar progress = find(root, ProgressBar.class);
        // Unlike openProfile, a screen without a ProgressBar is accepted; the root is read once,
        // so a later replacement of the fragment is not followed.
        assertTrue(Harness.until(() -> progress == null || progress.getVisibility() == View.GONE));
        Harness.run(200);
        return root;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View view, Class<V> type) {
        // Pre-order depth-first search that returns the first match, the given view itself
        // included, or null if nothing matches.
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    public static View child(View view, int... path) {
        // Follows child indexes from the outside in: child(root, 0, 2) is the third child of
        // root's first child; an index on a view that is not a ViewGroup throws.
        for (int i : path) view = ((ViewGroup) view).getChildAt(i);
        return view;
    }

    public static int rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Counts the adapter's items, not the laid-out rows, so rows off-screen still count.
        return rv.getAdapter().getItemCount();
    }

    private static String day(long daysFromNow) {
        // 86400000 ms is one day, so day(-30) formats the moment 30 days ago with the app's short
        // dotted date format.
        return RedemptionResult.FORMAT_AS_SHORT_DOTTED_DATE.get().format(new Date(System.currentTimeMillis() + daysFromNow * 86400000L));
    }

    @Test
    public void overviewShowsUserInfoPreviewsAndOpensLists() throws Exception {
        MainActivity activity = signIn("+994551234567", "ulduz123");
        View root = openProfile(activity);
        List<String> texts = Harness.texts(root);
        // Passing the texts as the message prints them if the check fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("Aysel M.", "3-Gold", "K7M2QX", "Summer lottery", "Cinema + coffee")));
        assertEquals(2, rows(root, R.id.rv_shopping_record));
        assertEquals(1, rows(root, R.id.rv_counter));
        assertEquals(2, rows(root, R.id.rv_cashback));
        assertEquals(1, rows(root, R.id.rv_lottery));
        assertEquals(1, rows(root, R.id.rv_crossfire));

        // The first ImageButton in the profile toolbar opens the side drawer.
        find(activity.findViewById(R.id.fl_profile_toolbar), ImageButton.class).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.dl_drawable_layout);
        assertTrue(Harness.until(() -> {
            drawer.computeScroll(); // as each drawn frame does, the slide advances
            return drawer.isDrawerOpen(GravityCompat.START);
        }));
        // Back closes the open drawer; the 500 ms lets it slide shut before the next tap.
        activity.onBackPressed();
        Harness.run(500);

        open(activity, root.findViewById(R.id.ll_shopping_record), ShoppingRecordFragment.class);
    }

    @Test
    public void previewsShowAtMostThreeRowsAndHideEmptyCards() throws Exception {
        View root = openProfile(signIn("+994557654321", "nigar123"));
        // This user has four counters and four cashback rows in the full lists, yet each preview
        // stops at three.
        assertEquals(3, rows(root, R.id.rv_shopping_record));
        assertEquals(3, rows(root, R.id.rv_counter));
        assertEquals(3, rows(root, R.id.rv_cashback));
        assertEquals(View.GONE, root.findViewById(R.id.tv_redem_empty_message).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cv_lottery).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cv_crossfire).getVisibility());
    }

    @Test
    public void newUserSeesTheEmptyMessageAndNoOtherCard() throws Exception {
        // A null password takes the one-time-code path, creating a fresh subscriber with no
        // history.
        MainActivity activity = signIn("+994557000701", null);
        View root = openProfile(activity);
        assertEquals(View.VISIBLE, root.findViewById(R.id.cv_shopping_record).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_redem_empty_message).getVisibility());
        for (int id : new int[]{R.id.cv_counters, R.id.cv_cashback, R.id.cv_lottery, R.id.cv_crossfire})
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        // The full cross-offer list tells of an empty list with an error text.
        MainFragment.addContent(activity, CrossoffersFragment.newInstance());
        assertTrue(Harness.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.error_others), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNameWithoutSurnameShowsAlone() throws Exception {
        credential("+994557000223", null);
        // Round-trips the stored subscriber through a JSON tree to blank only the surname, then
        // stores it back before the main screen opens.
        JsonObject info = new Gson().toJsonTree(Pref.getVPNUserInfo()).getAsJsonObject();
        info.addProperty("sname", "");
        Pref.saveVPNUserInfo(new Gson().fromJson(info, SubscriberResult.class));
        assertTrue(Harness.texts(openProfile(Harness.openMain())).contains("Test"));
    }

    @Test
    public void shoppingRecordsReloadForTheChosenPeriod() throws Exception {
        MainActivity activity = signIn("+994551234567", "ulduz123");
        View profile = openProfile(activity);
        View root = open(activity, profile.findViewById(R.id.ll_shopping_record), ShoppingRecordFragment.class);
        assertEquals(2, rows(root, R.id.recycler_view));
        // The default period runs from 30 days ago to tomorrow.
        assertTrue(Harness.texts(root).contains(day(-30) + " - " + day(1)));

        // The third child of the screen's first child opens the period picker.
        View period = open(activity, child(root, 0, 2), SelectPeriodFragment.class);
        ((EditText) period.findViewById(R.id.et_begin_date)).setText(
                uz.mold.dialog.DialogUtil.format(new Date(System.currentTimeMillis() - 50 * 86400000L), uz.mold.dialog.DialogUtil.FORMAT_AS_DATE));
        // The same child position on the picker confirms it and returns to the records, now with a
        // third, older row and no empty message.
        root = open(activity, child(period, 0, 2), ShoppingRecordFragment.class);
        assertEquals(3, rows(root, R.id.recycler_view));
        assertTrue(Harness.texts(root).contains(day(-50) + " - " + day(1)));
        assertEquals(View.GONE, root.findViewById(R.id.tv_message).getVisibility());
    }

    @Test
    public void periodPresets() throws Exception {
        MainActivity activity = signIn("+994551234567", "ulduz123");
        View root = open(activity, openProfile(activity).findViewById(R.id.ll_shopping_record), ShoppingRecordFragment.class);
        // Each pair is a preset button and the row count expected for it; a count of 0 must show
        // the empty message.
        int[][] presets = {{R.id.ll_today, 0}, {R.id.ll_last_week, 2}, {R.id.ll_2018, 0}, {R.id.ll_last_year, 0}, {R.id.ll_last_month, 2}};
        for (int[] preset : presets) {
            View period = open(activity, child(root, 0, 2), SelectPeriodFragment.class);
            root = open(activity, period.findViewById(preset[0]), ShoppingRecordFragment.class);
            assertEquals(preset[1], rows(root, R.id.recycler_view));
            assertEquals(preset[1] == 0 ? View.VISIBLE : View.GONE, root.findViewById(R.id.tv_message).getVisibility());
        }
        View period = open(activity, child(root, 0, 2), SelectPeriodFragment.class);
        root = open(activity, period.findViewById(R.id.ll_last_year), ShoppingRecordFragment.class);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // Reads the private static field by reflection (get(null) needs no instance) to check the
        // range chosen for last year.
        Field chosen = ShoppingRecordFragment.class.getDeclaredField("selectPeriod");
        chosen.setAccessible(true);
        Pair<?, ?> range = (Pair<?, ?>) chosen.get(null);
        // Last year runs from 1 January to 31 December of the calendar year before the current
        // one.
        assertEquals(year + "-01-01 - " + year + "-12-31", range.first + " - " + range.second);
    }

    @Test
    public void redemptionDetailRatesAndShares() throws Exception {
        MainActivity activity = signIn("+994551234567", "ulduz123");
        View list = open(activity, openProfile(activity).findViewById(R.id.ll_shopping_record), ShoppingRecordFragment.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The second row of the records list opens its redemption detail.
        View detail = open(activity, rv.getChildAt(1), RedemptionDetailFragment.class);
        List<String> texts = Harness.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Baku Coffee House", "A2B3C4", "40.00 AZN", "34.00 AZN")));

        // Taps settle into one question; "no" sends nothing, "yes" stores the last choice.
        int before = server.stats.size();
        detail.findViewById(R.id.iv_star2).performClick();
        // After the 1.1 s pause a confirmation dialog appears; answering no must send nothing.
        Harness.run(1100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Two quick taps lead to one dialog after the pause, and the stats size is still unchanged
        // before it is answered.
        detail.findViewById(R.id.iv_star5).performClick();
        detail.findViewById(R.id.iv_star4).performClick();
        Harness.run(1100);
        assertEquals(before, server.stats.size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Harness.until(() -> server.stats.size() > before));
        assertEquals("star_rate", server.stats.get(server.stats.size() - 1).get("type").getAsString());
        Map<String, String> map = MoldFragment.makeDefaultData("USER_REDEMPTION_LIST");
        map.put("date_start", "2000-01-01");
        map.put("date_end", "2100-01-01");
        List<String> ratings = new ArrayList<>();
        for (RedemptionResult r : Ulduzum.getApi().getProfileRedemption(map).execute().body().result)
            ratings.add(r.trans_id + ":" + r.rating);
        assertTrue(ratings.toString(), ratings.contains("1001:4"));

        // Points external storage at a real directory and creates its Pictures folder so the share
        // image can be written.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        detail.findViewById(R.id.tv_share_redem).performClick();
        Intent[] chooser = new Intent[1];
        // Skips other recorded activity starts until a chooser intent appears.
        assertTrue(Harness.until(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction())));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.redem_det_message), send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared image is written to Pictures as redem_share.jpg and must not be empty; a
        // share event is logged last.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "redem_share.jpg").length() > 0);
        assertEquals("share_redemption_discount", server.stats.get(server.stats.size() - 1).get("type").getAsString());
    }

    @Test
    public void fullListsShowEveryRowAndGoBack() throws Exception {
        MainActivity activity = signIn("+994557654321", "nigar123");
        View profile = openProfile(activity);
        View root = open(activity, profile.findViewById(R.id.ll_counters), CounterFragment.class);
        assertEquals(4, rows(root, R.id.recycler_view));
        // A counter row shows its progress as "4" and " / 5" in separate text views.
        assertTrue(Harness.texts(root).toString(), Harness.texts(root).containsAll(List.of("4", " / 5")));
        // The first child of the screen's first child goes back; the test waits until the counter
        // list is no longer shown.
        child(root, 0, 0).performClick();
        assertTrue(Harness.until(() -> !(shown(activity) instanceof CounterFragment)));
        // Back on the profile, the cashback entry is found through the activity rather than
        // through the old root.
        root = open(activity, activity.findViewById(R.id.ll_cashback), CashbackFragment.class);
        assertEquals(4, rows(root, R.id.recycler_view));

        // A second sign-in in the same test builds a new activity for another user without a reset
        // in between.
        MainActivity aysel = signIn("+994551234567", "ulduz123");
        root = open(aysel, openProfile(aysel).findViewById(R.id.ll_lottery), LotteryFragment.class);
        assertTrue(Harness.texts(root).contains("Summer lottery"));
        // Goes back from the lottery list and waits 300 ms before opening the cross-offers list.
        child(root, 0, 0).performClick();
        Harness.run(300);
        root = open(aysel, aysel.findViewById(R.id.ll_crossfire), CrossoffersFragment.class);
        assertTrue(Harness.texts(root).contains("Cinema + coffee"));
    }
}

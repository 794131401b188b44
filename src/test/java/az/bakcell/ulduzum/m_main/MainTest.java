/*
 * The signed-in app is checked end to end against the stub server: the popup shown at start, the
 * main shell with its drawer, bottom tabs and home carousel, and the screens the drawer opens.
 * signIn sets up the session with direct API calls instead of the login screens. launch runs the
 * splash and opens the popup, and main skips the popup to reach the shell. Each of these steps
 * finishes one MainActivity and starts the next, which next picks up. menu and drawer open drawer
 * entries, frames draws the window while the clock runs so that animations complete, and shown,
 * views, text and tap read and press the content. stat looks up the stats events the server
 * recorded for the stored subscriber.
 */
package az.bakcell.ulduzum.m_main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.m_cashier_main.ui.CashierMainFragment;
import az.bakcell.ulduzum.m_discount.ui.DiscountFragment;
import az.bakcell.ulduzum.m_feedback.FeedbackFragment;
import az.bakcell.ulduzum.m_game.ui.GameFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;
import az.bakcell.ulduzum.m_invite.ui.InviteFragment;
import az.bakcell.ulduzum.m_main.ui.CaruselDetailFragment;
import az.bakcell.ulduzum.m_main.ui.FAQFragment;
import az.bakcell.ulduzum.m_main.ui.HomeFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_main.ui.SessionFragment;
import az.bakcell.ulduzum.m_main.ui.TermFragment;
import az.bakcell.ulduzum.m_notification.ui.NotificationFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnersFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnersMapFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupDetailFragment;
import az.bakcell.ulduzum.m_profile.ui.ProfileFragment;
import az.bakcell.ulduzum.m_setting.ui.SettingFragment;
import az.bakcell.ulduzum.m_user_info.ui.UserInfoFragment;
import az.bakcell.ulduzum.models.user_info.UserResult;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/** From the start after sign-in: the popup, the main shell, home, and the screens the drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshProcess() throws Exception {
        Harness.reset();
    }

    /**
     * Signs a number in as the one-time code login does (another operator's number sends mnp/send
     * first), registers it when it is new, and stores its profile as the login does.
     */
    private static void signIn(String msisdn, String operator) throws Exception {
        // Saved first with an empty token; otpSend below is passed no number, so the code goes to
        // the number stored here.
        Pref.saveUserCredential(new UserCredential(msisdn, "", ""));
        Map<String, String> user = new HashMap<>();
        user.put("phone", msisdn);
        user.put("full_name", "Test User");
        // Numbers of other operators go through mnpSend before they can get a code, as on the
        // registration screen.
        if (!"Bakcell".equals(operator)) Ulduzum.getVPNApi().mnpSend("en", user).execute();
        Ulduzum.getApi().otpSend(MoldFragment.makeDefaultData("OTP_SEND")).execute();
        Map<String, String> map = MoldFragment.makeDefaultData("OTP_GETTOKEN");
        map.put("otpcode", server.otp(msisdn));
        // The code the stub drew is traded for a token, and the credential is saved again with
        // that token for all later calls.
        Pref.saveUserCredential(new UserCredential(msisdn, "", Ulduzum.getApi().getOtpToken(map).execute().body().result.token));
        user.put("name", "test");
        user.put("sname", "user");
        user.put("operator", operator);
        // getSubscribers looks the subscriber up; an empty id means there is none, so subscribers
        // creates one from the same fields, and either result is stored as the profile.
        SubscriberResult info = Ulduzum.getVPNApi().getSubscribers("en", "", user).execute().body().data;
        if (TextUtils.isEmpty(info.id)) info = Ulduzum.getVPNApi().subscribers("en", "", user).execute().body().data;
        Pref.saveVPNUserInfo(info);
    }

    /** Starts the app: the splash, then the popup with its image. */
    private static MainActivity launch() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash must have finished within 1.1 s, because next asserts that it is finishing.
        Harness.run(1100);
        MainActivity popup = next(splash);
        // Waits for the popup's image view, which the popup tests click.
        assertTrue(Harness.until(() -> popup.findViewById(R.id.iv_image) != null));
        return popup;
    }

    /** Signs in and starts the app: splash, popup, skip, then the main shell on home. */
    private static MainActivity main(String msisdn, String operator) throws Exception {
        signIn(msisdn, operator);
        MainActivity popup = launch();
        // cv_log_out on the popup is its skip button, which finishes the popup and starts the
        // shell.
        popup.findViewById(R.id.cv_log_out).performClick();
        MainActivity main = next(popup);
        // The shell counts as ready once the home carousel exists and has its adapter.
        assertTrue(Harness.until(() -> main.findViewById(R.id.view_page) != null
                && ((ViewPager) main.findViewById(R.id.view_page)).getAdapter() != null));
        return main;
    }

    /** The MainActivity that the app started in place of the one it finished. */
    private static MainActivity next(Activity activity) {
        // Fails here if the activity did not finish, instead of failing later on a null intent.
        assertTrue(activity.isFinishing());
        return Harness.start(shadowOf(activity).getNextStartedActivity());
    }

    private static Fragment shown(MainActivity main) {
        // MainFragment holds the visible screen in a child slot: the session, with its tabs, or a
        // screen opened from the drawer.
        return ((MainFragment) Harness.content(main)).getContentFragment();
    }

    /** Opens the drawer with the toolbar's menu button and taps an entry. */
    private static void menu(MainActivity main, int entry) throws Exception {
        drawer(main);
        main.findViewById(entry).performClick();
        frames(main);
    }

    private static DrawerLayout drawer(MainActivity main) throws Exception {
        Toolbar toolbar = shown(main).getView().findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked; the navigation button is one of them,
        // and it opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        // The drawer slides open over several frames, so it reports open only after they have been
        // drawn.
        frames(main);
        DrawerLayout drawer = main.findViewById(R.id.dl_drawable_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Runs the clock for half a second, drawing the window on each frame as a device does. */
    private static void frames(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws 25 frames, 20 ms apart, for 500 ms in all.
        for (int t = 0; t < 500; t += 20) {
            root.draw(new Canvas(bitmap));
            Harness.run(20);
        }
    }

    /** Taps the shown view with this text. */
    private static void tap(View root, String text) {
        for (View v : views(root, TextView.class))
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        // Lists every text under the root so that a failure shows what was on screen.
        throw new AssertionError("No " + text + " in " + Harness.texts(root));
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Collects depth first, with each view before its children, so the list follows the layout
        // order.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    /** Whether the server holds this stats event of the signed-in subscriber. */
    private static boolean stat(String type) {
        // Needs a stored profile, since the subscriber id is read from Pref; an event matches only
        // when both its subscriber id and its type agree.
        return server.stats.stream().anyMatch(s -> s.get("subscriber_id").getAsString().equals(Pref.getVPNUserInfo().id)
                && s.get("type").getAsString().equals(type));
    }

    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must still be showing and is cast to the AppCompat AlertDialog so that its
        // buttons can be pressed.
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void popupOpensMainAfterItsDurationOrOnSkip() throws Exception {
        signIn("+994557000101", "Bakcell");
        MainActivity popup = launch();
        // At 4.5 s the popup is still up, and by 5.1 s it has finished and opened the shell, so it
        // stays up for a time between these two.
        Harness.run(4500);
        assertFalse(popup.isFinishing());
        Harness.run(600);
        assertTrue(Harness.content(next(popup)) instanceof MainFragment);
        // Reaching the shell records an open_soft event for the subscriber.
        assertTrue(Harness.until(() -> stat("open_soft")));

        // A second launch shows the popup again, and this time it is skipped by hand.
        MainActivity second = launch();
        second.findViewById(R.id.cv_log_out).performClick();
        assertTrue(Harness.content(next(second)) instanceof MainFragment);
    }

    @Test
    public void popupImageOpensItsDetailOrItsPartner() throws Exception {
        signIn("+994557000102", "Bakcell");
        MainActivity popup = launch();
        ((View) popup.findViewById(R.id.iv_image).getParent()).performClick();
        Harness.run(100);
        assertTrue(Harness.content(popup) instanceof PopupDetailFragment);
        View detail = Harness.content(popup).getView();
        // The text and the partner's address arrive by a later request, so the test waits for
        // them.
        assertTrue(Harness.until(() -> Harness.texts(detail).containsAll(
                Arrays.asList("This weekend an extra 5% off at every partner.", "Bakı, Nizami küç. 10"))));
        assertTrue(Harness.until(() -> stat("special_offer_open")));
        detail.findViewById(R.id.ll_phone).performClick();
        // The phone row dials the number through a tel: URI.
        assertEquals("tel:+994124980099", shadowOf(popup).getNextStartedActivity().getDataString());
        popup.onBackPressed();
        // Back from the popup's detail goes on to the shell.
        assertTrue(Harness.content(next(popup)) instanceof MainFragment);

        MainActivity second = launch();
        ((View) second.findViewById(R.id.iv_image).getParent()).performClick();
        // The second popup's image opens a partner screen instead of a detail.
        assertTrue(Harness.until(() -> Harness.content(second) instanceof PartnersInfoFragment));
    }

    @Test
    public void popupDetailIgnoresThePhoneBeforeItsDetailAndSurvivesARotation() throws Exception {
        signIn("+994557000400", "Bakcell");
        MainActivity popup = launch();
        ((View) popup.findViewById(R.id.iv_image).getParent()).performClick();
        // Runs the transaction now, so the detail view exists before its data has arrived.
        popup.getSupportFragmentManager().executePendingTransactions();
        while (shadowOf(popup).getNextStartedActivity() != null) ;
        Harness.content(popup).getView().findViewById(R.id.ll_phone).performClick();
        // Before the detail data has loaded, a tap on the phone row starts nothing.
        assertEquals(null, shadowOf(popup).getNextStartedActivity());
        // After the rotation the detail screen is restored and still loads its text.
        MainActivity rotated = Harness.recreate();
        assertTrue(Harness.content(rotated) instanceof PopupDetailFragment);
        View detail = Harness.content(rotated).getView();
        assertTrue(Harness.until(() -> Harness.texts(detail).contains("This weekend an extra 5% off at every partner.")));
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndTheCashierEntryOnlyForCashiers() throws Exception {
        MainActivity main = main("+994557000201", "Bakcell");
        // Waits until cv_has_notify is visible, so the shell has finished loading before the
        // drawer is used.
        assertTrue(Harness.until(() -> main.findViewById(R.id.cv_has_notify).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, main.findViewById(R.id.tv_caisher).getVisibility());
        // entries and screens are parallel arrays: entries[i] must open screens[i].
        int[] entries = {R.id.tv_games, R.id.tv_notification, R.id.tv_group_discount, R.id.tv_feedback,
                R.id.tv_invite_friend, R.id.tv_setting, R.id.tv_faq, R.id.tv_term_privacy};
        Class<?>[] screens = {GameFragment.class, NotificationFragment.class, DiscountFragment.class, FeedbackFragment.class,
                InviteFragment.class, SettingFragment.class, FAQFragment.class, TermFragment.class};
        for (int i = 0; i < entries.length; i++) {
            menu(main, entries[i]);
            assertEquals(screens[i], shown(main).getClass());
            // Each entry also closes the drawer behind it.
            assertFalse(((DrawerLayout) main.findViewById(R.id.dl_drawable_layout)).isDrawerOpen(GravityCompat.START));
        }
        // tv_other_apps opens an app store page through a VIEW intent instead of a screen.
        menu(main, R.id.tv_other_apps);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/"));

        // The stub server treats this number as a cashier, so the cashier entry shows for it.
        MainActivity cashier = main("+994991234567", "Bakcell");
        assertTrue(Harness.until(() -> cashier.findViewById(R.id.tv_caisher).getVisibility() == View.VISIBLE));
        drawer(cashier);
        cashier.findViewById(R.id.tv_caisher).performClick();
        ((MainFragment) Harness.content(cashier)).getChildFragmentManager().executePendingTransactions();
        assertTrue(shown(cashier) instanceof CashierMainFragment);
    }

    @Test
    public void tabsSwitchScreensAndBackClosesTheDrawerThenReturnsHomeThenLeaves() throws Exception {
        MainActivity main = main("+994557000202", "Bakcell");
        SessionFragment session = (SessionFragment) shown(main);
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        Toolbar toolbar = session.getView().findViewById(R.id.toolbar);
        Class<?>[] screens = {HomeFragment.class, PartnersFragment.class, PartnersMapFragment.class, ProfileFragment.class};
        // Visits the tabs in the order 1, 2, 3, 0, so every click changes the tab and the last one
        // returns home.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getTabAt(tab).view.performClick();
            Harness.run(300);
            assertEquals(screens[tab], session.getChildFragmentManager().findFragmentById(R.id.fl_session_content).getClass());
            // Tab 3, the profile, hides the toolbar; home shows it with an empty title, and the
            // partners and map tabs show it titled main_partners.
            assertEquals(tab == 3 ? View.GONE : View.VISIBLE, toolbar.getVisibility());
            if (tab != 3) assertEquals(tab == 0 ? "" : main.getString(R.string.main_partners), String.valueOf(toolbar.getTitle()));
        }

        // Back first closes an open drawer.
        DrawerLayout drawer = drawer(main);
        main.onBackPressed();
        frames(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        tabs.getTabAt(2).view.performClick();
        Harness.run(300);
        // Back on any other tab returns to the home tab instead of leaving.
        main.onBackPressed();
        Harness.run(300);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(session.getChildFragmentManager().findFragmentById(R.id.fl_session_content) instanceof HomeFragment);
        menu(main, R.id.tv_faq);
        // Back from a screen opened by the drawer returns to the session.
        main.onBackPressed();
        Harness.run(300);
        assertTrue(shown(main) instanceof SessionFragment);
        assertFalse(main.isFinishing());
        // With home shown and nothing open, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRotationKeepsTheShownScreen() throws Exception {
        MainActivity main = main("+994557000220", "Bakcell");
        menu(main, R.id.tv_setting);
        MainActivity rotated = Harness.recreate();
        assertTrue(Harness.content(rotated) instanceof MainFragment);
        assertTrue(shown(rotated) instanceof SettingFragment);
        rotated.onBackPressed();
        Harness.run(300);
        // The failure message names the screen that was shown instead.
        assertTrue(String.valueOf(shown(rotated)), shown(rotated) instanceof SessionFragment);
    }

    @Test
    public void homeShowsStatusTotalCodesLeftAndTurnsTheCarouselEvery15Seconds() throws Exception {
        MainActivity main = main("+994557000203", "Bakcell");
        View root = main.getWindow().getDecorView();
        assertTrue(Harness.until(() -> Harness.texts(root).contains("Bronze")));
        // A new subscriber starts with a total discount of 0 and 3 codes left for the day.
        assertEquals("0", text(root, R.string.shell_total_discount));
        assertEquals("3", text(root, R.string.shell_daily_codes_left));
        // The discount code view stays hidden until a code has been taken.
        assertFalse(main.findViewById(R.id.tv_discount_code).isShown());
        ViewPager carousel = main.findViewById(R.id.view_page);
        assertEquals(3, carousel.getAdapter().getCount());
        // At 14.9 s the carousel is still on page 0 and at 15.1 s on page 1, so it turns every 15
        // s.
        Harness.run(14900);
        assertEquals(0, carousel.getCurrentItem());
        Harness.run(200);
        assertEquals(1, carousel.getCurrentItem());
        // From page 2, the last of three, the next turn wraps around to page 0.
        carousel.setCurrentItem(2);
        Harness.run(15100);
        assertEquals(0, carousel.getCurrentItem());
    }

    @Test
    public void homeLeftStopsTurningItsCarousel() throws Exception {
        MainActivity main = main("+994557000401", "Bakcell");
        ViewPager carousel = main.findViewById(R.id.view_page);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(1).view.performClick();
        Harness.run(15300);
        // 15.3 s later the carousel has not turned.
        assertEquals(0, carousel.getCurrentItem());
    }

    @Test
    public void homeHidesItsProgressWhenItsRequestsFail() throws Exception {
        signIn("+994557000402", "Bakcell");
        // The server refuses connections before the shell opens, so every request of home fails;
        // Harness.openMain is used because launch needs the server.
        server.refuse(true);
        MainActivity main = Harness.openMain();
        View home = ((SessionFragment) shown(main)).getChildFragmentManager().findFragmentById(R.id.fl_session_content).getView();
        Harness.run(500);
        // No progress bar may still be shown after the failures.
        assertTrue(views(home, ProgressBar.class).stream().noneMatch(View::isShown));
        tap(home, main.getString(R.string.shell_get_code));
        // A confirmed get-code request that fails must also leave no progress bar shown.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.run(500);
        assertTrue(views(home, ProgressBar.class).stream().noneMatch(View::isShown));
    }

    /** The text shown after the label. */
    private static String text(View root, int label) {
        List<String> texts = Harness.texts(root);
        // If the label is missing, indexOf gives -1 and the first text is returned, so callers
        // fail on a comparison instead of throwing.
        return texts.get(texts.indexOf(root.getContext().getString(label)) + 1);
    }

    @Test
    public void carouselItemsOpenTheirDetailOrTheirPartner() throws Exception {
        MainActivity main = main("+994557000212", "Bakcell");
        ViewPager carousel = main.findViewById(R.id.view_page);
        // Page 0 opens a carousel detail, and page 1, further down, opens a partner.
        carousel.getChildAt(0).performClick();
        Harness.run(300);
        assertTrue(shown(main) instanceof CaruselDetailFragment);
        View detail = shown(main).getView();
        assertTrue(Harness.until(() -> Harness.texts(detail).contains("Invite a friend and earn a bonus.")));
        detail.findViewById(R.id.ll_phone).performClick();
        // The detail's phone row dials through a tel: URI.
        assertEquals("tel:+994124980099", shadowOf(main).getNextStartedActivity().getDataString());
        main.onBackPressed();
        Harness.run(300);
        assertTrue(shown(main) instanceof SessionFragment);

        // The shell's view is rebuilt after back, so the pager is looked up again.
        ViewPager again = main.findViewById(R.id.view_page);
        assertTrue(Harness.until(() -> again.getChildCount() > 1));
        again.getChildAt(1).performClick();
        assertTrue(Harness.until(() -> shown(main) instanceof PartnersInfoFragment));
    }

    @Test
    public void carouselDetailIgnoresThePhoneBeforeItsDetailAndSurvivesARotation() throws Exception {
        MainActivity main = main("+994557000403", "Bakcell");
        ((ViewPager) main.findViewById(R.id.view_page)).getChildAt(0).performClick();
        ((MainFragment) Harness.content(main)).getChildFragmentManager().executePendingTransactions();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Pending activities were drained just before, so only what this tap starts would be seen.
        shown(main).getView().findViewById(R.id.ll_phone).performClick();
        // Before the detail data has loaded, the phone row starts nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        MainActivity rotated = Harness.recreate();
        // After the rotation the detail screen is restored inside the shell and still loads its
        // text.
        assertTrue(shown(rotated) instanceof CaruselDetailFragment);
        View detail = shown(rotated).getView();
        assertTrue(Harness.until(() -> Harness.texts(detail).contains("Invite a friend and earn a bonus.")));
    }

    @Test
    public void getCodeAsTheOperatorsSubscriberConfirmsThenShowsTheNewCode() throws Exception {
        MainActivity main = main("+994557000204", "Bakcell");
        View root = main.getWindow().getDecorView();
        assertTrue(Harness.until(() -> "3".equals(text(root, R.string.shell_daily_codes_left))));
        tap(root, main.getString(R.string.shell_get_code));
        // For a subscriber of the operator itself, get code first asks for confirmation.
        AlertDialog confirm = dialog();
        assertEquals(main.getString(R.string.main_get_code_message), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming takes one of the three daily codes.
        assertTrue(Harness.until(() -> "2".equals(text(root, R.string.shell_daily_codes_left))));
        TextView code = main.findViewById(R.id.tv_discount_code);
        assertTrue(code.isShown());
        UserResult user = Ulduzum.getApi().getUserInfo(MoldFragment.makeDefaultData("USER_INFO")).execute().body().result;
        // The shown code must equal last_unused_code as the API reports it for the user.
        assertEquals(user.last_unused_code, code.getText().toString());
    }

    @Test
    public void otherOperatorGetsCodesWithoutConfirmingThenTheMnpMessageOnce() throws Exception {
        // "MNP" as the operator makes signIn call mnpSend first.
        MainActivity main = main("+994507000205", "MNP");
        View root = main.getWindow().getDecorView();
        String getCode = main.getString(R.string.shell_get_code);
        // Three taps each take a code without any dialog, and the count goes from 3 to 2, 1 and 0.
        for (int left = 3; left > 0; left--) {
            String before = String.valueOf(left), after = String.valueOf(left - 1);
            assertTrue(Harness.until(() -> before.equals(text(root, R.string.shell_daily_codes_left))));
            tap(root, getCode);
            assertTrue(Harness.until(() -> after.equals(text(root, R.string.shell_daily_codes_left))));
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // With no codes left, a tap shows home_get_code_message.
        tap(root, getCode);
        AlertDialog message = dialog();
        assertEquals(main.getString(R.string.home_get_code_message), ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(root, getCode);
        Harness.run(300);
        // A later tap opens no second dialog; the list of shown dialogs still holds one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void faqAndTermsComeInTheAppLanguage() throws Exception {
        // The language is saved before the shell starts, so the screens and their requests use
        // Russian.
        Pref.saveLangCode("ru");
        MainActivity main = main("+994557000206", "Bakcell");
        menu(main, R.id.tv_faq);
        View faq = shown(main).getView();
        assertTrue(Harness.until(() -> Harness.texts(faq).contains("Как получить код скидки?")));
        View answer = faq.findViewById(R.id.tv_desc);
        // The answer stays hidden until its question is tapped, and each tap toggles it.
        assertFalse(answer.isShown());
        tap(faq, "Как получить код скидки?");
        assertTrue(answer.isShown());
        tap(faq, "Как получить код скидки?");
        assertFalse(answer.isShown());
        // The expanded row, recycled for another question, shows it collapsed.
        tap(faq, "Как получить код скидки?");
        // The row is expanded again, then its holder is bound to the next position as recycling
        // would; the answer must be collapsed for that question.
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder row = list.findContainingViewHolder(answer);
        list.getAdapter().bindViewHolder(row, row.getBindingAdapterPosition() + 1);
        assertFalse(answer.isShown());

        menu(main, R.id.tv_term_privacy);
        View terms = shown(main).getView();
        // The terms screen shows its Russian title and text once loaded.
        assertTrue(Harness.until(() -> "Условия использования".contentEquals(((Toolbar) terms.findViewById(R.id.toolbar)).getTitle())));
        assertEquals("Используя приложение, вы соглашаетесь с условиями. Ваши данные защищены.",
                ((TextView) terms.findViewById(R.id.tv_message)).getText().toString().trim());
    }

    @Test
    public void feedbackSendsSubjectMessageTypeAndAPictureThenResetsTheForm() throws Exception {
        MainActivity main = main("+994557000207", "Bakcell");
        menu(main, R.id.tv_feedback);
        View form = shown(main).getView();
        List<EditText> fields = views(form, EditText.class);
        // The first EditText in layout order is the subject and the second the message.
        fields.get(0).setText("Slow cashier");
        fields.get(1).setText("I waited ten minutes.");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        // The type spinner was set to index 1, which is sent as "negative".
        form.findViewById(R.id.ll_attach_screen).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        // The attach button opens a chooser that wraps a GET_CONTENT intent.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picture = Uri.parse("content://gallery/images/shot.png");
        byte[] bytes = {1, 2, 3, 4, 5};
        // Serves five bytes for the picture's Uri through the resolver.
        shadowOf(main.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(bytes) {
            @Override
            public synchronized int available() {
                return 0; // a provider's stream need not tell its size
            }
        });
        // The result is delivered as the gallery would; the form then shows the Uri's last
        // segment, "shot.png", as the file name.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        Harness.run(100);
        assertTrue(Harness.texts(form).contains("shot.png"));

        // The count before sending gives the index of the new feedback on the server.
        int sent = server.feedbacks.size();
        form.findViewById(R.id.tv_send).performClick();
        assertTrue(Harness.until(() -> server.feedbacks.size() > sent));
        Map<String, Object> feedback = server.feedbacks.get(sent);
        assertEquals(Arrays.asList(Pref.getVPNUserInfo().id, "Slow cashier", "I waited ten minutes.", "negative"), Arrays.asList(
                feedback.get("subscriber_id"), feedback.get("subject"), feedback.get("content"), feedback.get("type")));
        // All five bytes reach the server, although the stream reported 0 available.
        assertArrayEquals(bytes, (byte[]) feedback.get("file_bytes"));
        assertTrue(Harness.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals(main.getString(R.string.feedback_success_send_server),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(Harness.until(() -> stat("feedback")));
        // A successful send clears the subject and puts the attach label back.
        assertEquals("", fields.get(0).getText().toString());
        assertTrue(Harness.texts(form).contains(main.getString(R.string.feedback_attach_screenshot)));
    }

    @Test
    public void feedbackNamesAndSendsAPictureThatAFileProviderServes() throws Exception {
        MainActivity main = main("+994557000213", "Bakcell");
        menu(main, R.id.tv_feedback);
        View form = shown(main).getView();
        List<EditText> fields = views(form, EditText.class);
        fields.get(0).setText("Receipt not printed");
        fields.get(1).setText("The cashier had no paper.");
        // Sends 303 zero bytes.
        byte[] bytes = new byte[303];
        // The name here comes from the provider, and it must be the one shown and sent.
        Uri picture = Harness.providedPicture("receipt_a.png", bytes);
        form.findViewById(R.id.ll_attach_screen).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        Harness.run(100);
        assertTrue(Harness.texts(form).contains("receipt_a.png"));
        int sent = server.feedbacks.size();
        form.findViewById(R.id.tv_send).performClick();
        assertTrue(Harness.until(() -> server.feedbacks.size() > sent));
        assertEquals("receipt_a.png", server.feedbacks.get(sent).get("file"));
        assertArrayEquals(bytes, (byte[]) server.feedbacks.get(sent).get("file_bytes"));
    }

    @Test
    public void feedbackWithoutSubjectOrMessageShowsTheirErrorsAndSendsNothing() throws Exception {
        MainActivity main = main("+994557000208", "Bakcell");
        menu(main, R.id.tv_feedback);
        View form = shown(main).getView();
        int sent = server.feedbacks.size();
        form.findViewById(R.id.tv_send).performClick();
        // An empty form shows both errors.
        assertTrue(form.findViewById(R.id.tv_title_error).isShown());
        assertTrue(form.findViewById(R.id.tv_message_error).isShown());
        views(form, EditText.class).get(0).setText("Subject");
        form.findViewById(R.id.tv_send).performClick();
        // Filling the subject hides only its own error.
        assertFalse(form.findViewById(R.id.tv_title_error).isShown());
        assertTrue(form.findViewById(R.id.tv_message_error).isShown());
        Harness.run(500);
        // After half a second the server still has no new feedback.
        assertEquals(sent, server.feedbacks.size());
    }

    @Test
    public void inviteShowsCodeBalanceAndLevelsAndSharesTheCode() throws Exception {
        MainActivity main = main("+994557000209", "Bakcell");
        // The invite code is read from the profile stored at sign-in.
        String code = Pref.getVPNUserInfo().invite_code;
        menu(main, R.id.tv_invite_friend);
        View invite = shown(main).getView();
        ViewGroup levels = invite.findViewById(R.id.ll_invite_items);
        // Waits for the code and the three level rows.
        assertTrue(Harness.until(() -> code.contentEquals(((TextView) invite.findViewById(R.id.tv_invite_code)).getText())
                && levels.getChildCount() == 3));
        assertEquals("0", ((TextView) invite.findViewById(R.id.tv_invited)).getText().toString());
        // Each level name is followed by its threshold: 1, 5 and 10.
        assertTrue(Harness.texts(levels).containsAll(Arrays.asList("Starter", "1", "Friend", "5", "Star", "10")));
        invite.findViewById(R.id.btn_share_code).performClick();
        // Sharing opens a chooser whose wrapped intent carries the code in its text.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        assertTrue(Harness.until(() -> stat("invitation")));
    }

    @Test
    public void inviteWithNothingStoredAsksOnceWhenTheServerFails() throws Exception {
        MainActivity main = main("+994557000221", "Bakcell");
        // Lets the shell's own requests finish before the stored profile is cleared.
        Harness.run(1000);
        Pref.saveVPNUserInfo(null);
        // The stub answers subscribers/info with 503, and server.failed counts such answers.
        server.faults.put("subscribers/info", 503);
        int failed = server.failed.get();
        menu(main, R.id.tv_invite_friend);
        assertTrue(Harness.until(() -> server.failed.get() > failed));
        Harness.run(2000);
        // With nothing stored, the invite screen asks exactly once within 2 s more.
        assertEquals(1, server.failed.get() - failed);
    }

    @Test
    public void settingsShowLoginAndTokenOpenTheSystemScreenAndProfileAndChangeTheLanguage() throws Exception {
        MainActivity main = main("+994557000210", "Bakcell");
        // Waits until a push token is stored, since settings shows it.
        assertTrue(Harness.until(() -> !Pref.getPushToken().isEmpty()));
        menu(main, R.id.tv_setting);
        View settings = shown(main).getView();
        assertEquals("+994557000210", ((TextView) settings.findViewById(R.id.tv_login)).getText().toString());
        assertEquals(Pref.getPushToken(), ((TextView) settings.findViewById(R.id.tv_app_firebase_token)).getText().toString());
        settings.findViewById(R.id.ll_notification_setting).performClick();
        // Notification settings opens the system screen for the channel.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        ((Spinner) settings.findViewById(R.id.spinner_land)).setSelection(1);
        // Index 1 of the language spinner is Russian, and choosing it saves "ru".
        assertTrue(Harness.until(() -> "ru".equals(Pref.getLangCode())));
        settings.findViewById(R.id.ll_edit_user_info).performClick();
        Harness.run(300);
        assertTrue(shown(main) instanceof UserInfoFragment);
        AlarmManager alarms = main.getSystemService(AlarmManager.class);
        // The language change scheduled a restart alarm, whose intent is started here; the splash
        // then runs for 1.1 s, and the activity it starts is the popup, whose skip label must be
        // in Russian.
        Robolectric.buildActivity(MainActivity.class, shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent()).setup();
        Harness.run(1100);
        MainActivity popup = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(Harness.texts(popup.getWindow().getDecorView()).contains("Пропустить"));
    }

    @Test
    public void logoutFromSettingsOrTheDrawerClearsTheSessionAndShowsTheLogin() throws Exception {
        MainActivity main = main("+994557000211", "Bakcell");
        menu(main, R.id.tv_setting);
        // Logout from the settings screen.
        shown(main).getView().findViewById(R.id.cv_log_out).performClick();
        Harness.run(300);
        assertFalse(Pref.isAuth());
        // After logout, the shell's slot shows the phone-entry screen.
        assertTrue(shown(main) instanceof IntroLoginLocalFragment);

        MainActivity again = main("+994557000211", "Bakcell");
        drawer(again);
        // Logout from the drawer leaves the same way, with the phone-entry screen as the
        // activity's content.
        again.findViewById(R.id.cv_log_out).performClick();
        Harness.run(300);
        assertFalse(Pref.isAuth());
        assertTrue(Harness.content(again) instanceof IntroLoginLocalFragment);
    }
}

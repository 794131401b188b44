/*
 * Robolectric tests of the notification screens. Each test signs in and opens MainActivity, taps
 * tv_notification to reach the list, then drives the detail (read) and delete flows and the unread
 * mark on the toolbars. The helpers read rows and titles from the attached children of
 * recycler_view and take the shown screen from MainFragment's content fragment. They also ask the
 * API through Ulduzum.getVPNApi() what the server now holds. Harness.server() is set up once for
 * the class, and Harness.reset() runs after every test.
 */
package az.bakcell.ulduzum.m_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_notification.ui.NotificationDetailFragment;
import az.bakcell.ulduzum.m_notification.ui.NotificationFragment;
import az.bakcell.ulduzum.m_profile.ProfileTest;
import az.bakcell.ulduzum.models.notification.NotifyRegularResult;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notification list, detail (read) and delete, and the unread mark on the toolbars.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Runs once for the whole class, so every test talks to the same server.
     */
    @BeforeClass
    public static void serve() throws Exception {
        Harness.server();
    }

    /**
     * Runs after each test, so the next test starts from Harness.reset() and not from this test's
     * sign-in or screens.
     */
    @After
    public void end() throws Exception {
        Harness.reset();
    }

    @Test
    public void listOpensReadsAndDeletes() throws Exception {
        // Passing false clears the stored subscriber, so the app holds no VPN user info when the
        // list opens.
        MainActivity activity = mainShell("+994551234567", "ulduz123", false);
        activity.findViewById(R.id.tv_notification).performClick();
        assertTrue(Harness.until(() -> rows(activity) > 0));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Opening the list must have stored the subscriber info again, because signing in left it
        // null.
        assertTrue(Pref.getVPNUserInfo() != null);
        List<String> titles = titles(list);
        // Order check: the birthday row must come above the partner row, not just be present.
        assertTrue(titles.contains("Happy birthday") && titles.indexOf("Happy birthday") < titles.indexOf("A new partner"));

        // Child 0 is the topmost attached row, which is titles.get(0).
        list.getChildAt(0).performClick();
        assertTrue(Harness.until(() -> content(activity) instanceof NotificationDetailFragment));
        assertEquals(titles.get(0), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The detail loads its body into the WebView through loadDataWithBaseURL, and that HTML
        // begins with a paragraph tag.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.startsWith("<p>"));
        // Opening the detail must mark the notification read on the server, so the test waits
        // until find reports readed.
        assertTrue(Harness.until(() -> find(titles.get(0)).readed));

        // The trash icon opens an AlertDialog, and its positive button confirms the delete.
        activity.findViewById(R.id.iv_trash).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete, the content goes back to the list, and the server no longer returns
        // the subject.
        assertTrue(Harness.until(() -> content(activity) instanceof NotificationFragment && find(titles.get(0)) == null));
        // The list has exactly one row fewer than before, counted against the titles captured at
        // the start.
        assertTrue(Harness.until(() -> rows(activity) == titles.size() - 1));
        assertFalse(titles(activity.findViewById(R.id.recycler_view)).contains(titles.get(0)));
    }

    @Test
    public void detailComesBackAfterARotation() throws Exception {
        // This subscriber has exactly one notification, 'A new partner', which the title assertion
        // after the rotation relies on.
        ProfileTest.credential("+994557000302", null);
        MainActivity activity = Harness.openMain();
        activity.findViewById(R.id.tv_notification).performClick();
        assertTrue(Harness.until(() -> rows(activity) == 1));
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertTrue(Harness.until(() -> content(activity) instanceof NotificationDetailFragment));
        // The detail fragment and its title must come back from the recreated activity without
        // another tap.
        MainActivity rotated = Harness.recreate();
        assertTrue(content(rotated) instanceof NotificationDetailFragment);
        assertEquals("A new partner", ((TextView) rotated.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void newNotificationWithAnEmptyListShowsTheEmptyList() throws Exception {
        // Deletes this subscriber's notification "1" through the API before the app opens, so the
        // list the app fetches is empty.
        ProfileTest.credential("+994557000301", null);
        Map<String, String> keys = new HashMap<>();
        keys.put("subscriber_id", Pref.getVPNUserInfo().id);
        keys.put("notification_id", "1");
        Ulduzum.getVPNApi().deleteNotification("en", "", keys).execute();
        MainActivity activity = Harness.openMain();
        // Sets the new-notification flag while the list is empty. The test then checks that the
        // list still opens, as NotificationFragment, with zero adapter items.
        Pref.setNewNotification();
        activity.findViewById(R.id.tv_notification).performClick();
        // A one-element array lets the lambda keep the view it found, since locals captured by a
        // lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Harness.until(() -> (list[0] = activity.findViewById(R.id.recycler_view)) != null && list[0].getAdapter() != null));
        assertTrue(content(activity) instanceof NotificationFragment);
        assertEquals(0, list[0].getAdapter().getItemCount());
    }

    @Test
    public void unreadMarkShowsUntilAllAreRead() throws Exception {
        // Passing true keeps the stored subscriber, so the main shell can show the unread mark
        // straight away.
        MainActivity activity = mainShell("+994991234567", "kassa123", true);
        assertTrue(Harness.until(() -> activity.findViewById(R.id.cv_has_notify).getVisibility() == View.VISIBLE));
        activity.findViewById(R.id.tv_notification).performClick();
        assertTrue(Harness.until(() -> rows(activity) == 1));
        // While an unread notification exists, the list toolbar uses the white menu icon.
        assertEquals(R.drawable.menu_icon_white, menuIcon(activity));

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Reading the only notification hides the unread mark.
        assertTrue(Harness.until(() -> activity.findViewById(R.id.cv_has_notify).getVisibility() == View.GONE));
        activity.onBackPressed();
        assertTrue(Harness.until(() -> rows(activity) == 1));
        // Back on the list with nothing unread, the toolbar switches to the plain menu_icon.
        assertEquals(R.drawable.menu_icon, menuIcon(activity));
    }

    /**
     * Casts the content to NotificationFragment, so this is only valid while the list is shown. It
     * returns the resource id the navigation drawable was created from, as Robolectric's shadow
     * records it.
     */
    private static int menuIcon(MainActivity activity) {
        Toolbar toolbar = ((NotificationFragment) content(activity)).getView().findViewById(R.id.toolbar);
        return shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId();
    }

    /**
     * Gives 0 while recycler_view is not in the view tree yet, so it can be polled right after the
     * tap.
     */
    private static int rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list == null ? 0 : list.getChildCount();
    }

    /**
     * Reads only the attached children, in on-screen order, not the adapter's full item count.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        return titles;
    }

    /**
     * The screen under test is the content fragment nested inside MainFragment, not the activity's
     * top fragment.
     */
    private static Object content(MainActivity activity) {
        return ((MainFragment) Harness.content(activity)).getContentFragment();
    }

    /** The signed-in subscriber's notification with this subject, as the server now holds it. */
    private static NotifyRegularResult find(String subject) {
        // Checked exceptions are wrapped in RuntimeException so that find can be called inside
        // Harness.until lambdas.
        try {
            Map<String, String> keys = new HashMap<>();
            // Looks up the subscriber id by the stored login phone, then lists that subscriber's
            // notifications and returns the first subject match. It returns null when no
            // notification matches.
            keys.put("subscriber_id", Ulduzum.getVPNApi().getSubscribers("en", "", phone()).execute().body().data.id);
            for (NotifyRegularResult n : Ulduzum.getVPNApi().notifyRegular("en", "", keys).execute().body().data)
                if (n.subject.equals(subject)) return n;
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The phone key comes from the stored credential's login, so a user must be signed in before
     * this is called.
     */
    private static Map<String, String> phone() {
        Map<String, String> keys = new HashMap<>();
        keys.put("phone", Pref.getUserCredential().login);
        return keys;
    }

    /** Signs in as the app does (portal token, and the stored subscriber if asked) and opens the main shell. */
    public static MainActivity mainShell(String msisdn, String password, boolean storeSubscriber) throws Exception {
        // Harness.openMain() must come after signIn, so the activity starts with the credential
        // and subscriber state already set.
        signIn(msisdn, password, storeSubscriber);
        MainActivity activity = Harness.openMain();
        return activity;
    }

    public static void signIn(String msisdn, String password, boolean storeSubscriber) throws Exception {
        Harness.signIn(msisdn, password);
        // Clearing the subscriber info makes the app fetch it again on the next screen that needs
        // it.
        if (!storeSubscriber) Pref.saveVPNUserInfo(null);
    }
}

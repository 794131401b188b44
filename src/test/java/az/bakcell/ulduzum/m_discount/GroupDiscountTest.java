/*
 * Robolectric tests that drive the group-discount screens of MainActivity against a StubServer
 * fetched once for the class, with Harness.reset after every test. Each test mixes user actions
 * (tap, tab, await on the shown content fragment) with direct portal calls (createGroup, myGroup,
 * groupDiscountJoin). Those calls set up or read server state as whoever Harness.signIn last
 * signed in, so a sign-in must come before them. Most waits go through Harness.until, which polls
 * a condition and returns whether it came true, so every wait is wrapped in assertTrue.
 */
package az.bakcell.ulduzum.m_discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.m_discount.ui.AllOfferGroupListFragment;
import az.bakcell.ulduzum.m_discount.ui.DiscountFragment;
import az.bakcell.ulduzum.m_discount.ui.DiscountInfoFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/**
 * Group discount as signed-in subscribers use it: campaigns and my groups, campaign detail and
 * creating a group, sharing its code, joining by code (one subscriber creates, another joins).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDiscountTest {
    /**
     * Two accounts with their passwords; the tests expect the KASSA account to already own a group
     * in the "20% with friends" campaign, as the first two tests and the second-group test assert.
     */
    private static final String AYSEL = "+994551234567", AYSEL_PASSWORD = "ulduz123";
    private static final String KASSA = "+994991234567", KASSA_PASSWORD = "kassa123";
    /**
     * Shared by all tests; only the share test reads it, through its stats list of reported
     * events.
     */
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshProcess() throws Exception {
        // Runs after every test, so each test begins from whatever state Harness.reset leaves, and
        // signs in itself.
        Harness.reset();
    }

    /** Signs in, opens the main screen and the drawer's group-discount entry. */
    private static MainActivity openGroupDiscount(String msisdn, String password) throws Exception {
        Harness.signIn(msisdn, password);
        MainActivity activity = Harness.openMain();
        activity.findViewById(R.id.tv_group_discount).performClick();
        // Opening the drawer entry replaces MainFragment's content; this waits for that swap
        // before any caller looks for texts.
        assertTrue(Harness.until(() -> shown(activity) instanceof DiscountFragment));
        return activity;
    }

    /** A group created for the campaign through the app's portal call, as the signed-in user. */
    private static String createGroup(String campId) throws Exception {
        Map<String, String> map = MoldFragment.makeDefaultData("GROUPDISC_MYGROUP_CREATE");
        // recordid picks the campaign; the returned group_code is what another subscriber types or
        // sends to join.
        map.put("recordid", campId);
        return Ulduzum.getApi().groupDiscountCreate(map).execute().body().result.group_code;
    }

    /** The signed-in user's own group in the campaign, as the server holds it. */
    private static GroupDiscMyCreateResult myGroup(String campId) throws Exception {
        Map<String, String> map = MoldFragment.makeDefaultData("GROUPDISC_MYGROUP_LIST");
        // Returns the first group whose camp_id matches, or null when the user has none there;
        // callers dereference the result directly.
        for (GroupDiscMyCreateResult item : Ulduzum.getApi().groupDiscountCreateList(map).execute().body().result)
            if (item.camp_id.equals(campId)) return item;
        return null;
    }

    private static Fragment shown(MainActivity activity) {
        return ((MainFragment) Harness.content(activity)).getContentFragment();
    }

    /** Waits until the shown screen is of the type and shows the text. */
    private static View await(MainActivity activity, Class<?> type, String text) throws Exception {
        // shown(activity) is re-read on every poll because the content fragment can be replaced
        // while waiting; the view check comes first so texts never runs on a null view. The text
        // doubles as the failure message.
        assertTrue(text, Harness.until(() -> type.isInstance(shown(activity)) && shown(activity).getView() != null
                && Harness.texts(shown(activity).getView()).contains(text)));
        return shown(activity).getView();
    }

    private static TextView find(View view, String text) {
        // Matches only a view that is shown and whose text equals the string exactly. The search
        // is depth-first in child order, so the first visible match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown text where a user would: on it or the nearest clickable view around it. */
    private static void tap(View root, String text) throws Exception {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Lets the click's queued work run before the caller looks at the screen.
        Harness.run(100);
    }

    private static void tab(MainActivity activity, int index) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        Harness.run(300);
    }

    /** The page of the selected tab (its fragment, as FragmentPagerAdapter tags it). */
    private static View page(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_page);
        // Pager pages live in the shown fragment's child manager under FragmentPagerAdapter's tag
        // "android:switcher:<pager id>:<position>". With item 1 selected, the tag ends in ":1".
        return shown(activity).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_page + ":" + pager.getCurrentItem()).getView();
    }

    private static AlertDialog alert() {
        // The newest dialog Robolectric has seen; callers cast it to the appcompat AlertDialog the
        // app shows.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void listsCampaignsAndMyGroups() throws Exception {
        Harness.signIn(AYSEL, AYSEL_PASSWORD);
        // AYSEL creates a group in campaign "2" through the API, and KASSA then joins it by that
        // code, so KASSA's tab has a joined group as well as its own.
        String code = createGroup("2");
        Harness.signIn(KASSA, KASSA_PASSWORD);
        Map<String, String> join = MoldFragment.makeDefaultData("GROUPDISC_JOIN_GROUP");
        join.put("code", code);
        Ulduzum.getApi().groupDiscountJoin(join).execute();

        MainActivity activity = openGroupDiscount(KASSA, KASSA_PASSWORD);
        View all = await(activity, DiscountFragment.class, "Dessert for two");
        List<String> texts = Harness.texts(all);
        assertTrue(texts.toString(), texts.containsAll(List.of("20% with friends", "20%", "Gather a group of 3", "Come with a friend")));
        // The campaign whose value is "Free dessert" must not get a percent sign appended, while
        // the 20% one shows "20%".
        assertFalse(texts.contains("Free dessert%"));

        tab(activity, 1);
        await(activity, DiscountFragment.class, "Group I joined");
        View mine = page(activity);
        texts = Harness.texts(mine);
        // The page lists the section headers followed by the campaign titles of the groups in
        // them.
        assertTrue(texts.toString(), texts.containsAll(List.of("Group I created", "20% with friends", "Group I joined", "Dessert for two")));

        tap(mine, "Group I joined");
        // The joined list holds only the joined campaign, so the created one must not appear.
        View joined = await(activity, AllOfferGroupListFragment.class, "Dessert for two");
        assertFalse(Harness.texts(joined).contains("20% with friends"));
        joined.findViewById(R.id.tv_back).performClick();
        // Gives the back navigation time to restore the tabs before page(activity) looks up the
        // pager fragment again.
        Harness.run(300);
        tap(page(activity), "Group I created");
        View created = await(activity, AllOfferGroupListFragment.class, "20% with friends");
        assertFalse(Harness.texts(created).contains("Group I created"));
    }

    @Test
    public void aRotationKeepsTheOffersTheGroupListAndTheGroupDetail() throws Exception {
        // This account is used only here. Its group in campaign "1" gives the created section an
        // entry to open after rotating.
        Harness.signIn("+994997654322", "kassa789");
        createGroup("1");
        MainActivity activity = openGroupDiscount("+994997654322", "kassa789");
        await(activity, DiscountFragment.class, "Dessert for two");
        // recreate returns the new activity; the old reference is stale, so each later step uses
        // the returned one.
        MainActivity rotated = Harness.recreate();
        await(rotated, DiscountFragment.class, "Dessert for two");
        tab(rotated, 1);
        await(rotated, DiscountFragment.class, "Group I created");
        tap(page(rotated), "Group I created");
        await(rotated, AllOfferGroupListFragment.class, "20% with friends");
        MainActivity again = Harness.recreate();
        tap(await(again, AllOfferGroupListFragment.class, "20% with friends"), "20% with friends");
        // "1 / 3" reads as one member, the creator, in a group of three.
        await(again, DiscountInfoFragment.class, "1 / 3");
        await(Harness.recreate(), DiscountInfoFragment.class, "1 / 3");
    }

    @Test
    public void createsGroupAndSharesItsCode() throws Exception {
        MainActivity activity = openGroupDiscount(AYSEL, AYSEL_PASSWORD);
        await(activity, DiscountFragment.class, "20% with friends");
        tap(page(activity), "20% with friends");
        View detail = await(activity, DiscountInfoFragment.class, "When the group is full you get a 20% discount code.");
        assertTrue(Harness.texts(detail).containsAll(List.of("20% with friends", "20%")));

        tap(detail, "Create a group");
        assertEquals("Do you want to create a group for this campaign?", message(alert()));
        // Confirming sends the create call; the wait for "1 / 3" shows the screen has reloaded
        // with the new group.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity, DiscountInfoFragment.class, "1 / 3");
        assertEquals("Your group has been created. Share the group code with your friends.", message(alert()));

        // The code is read from the server so the screen can be checked against the code the
        // server actually assigned.
        GroupDiscMyCreateResult group = myGroup("1");
        assertTrue(Harness.texts(detail).containsAll(List.of("Your group code", group.group_code)));

        // The count is taken before sharing so the wait can see a new event, and the newest event
        // is the last one in the list.
        int stats = server.stats.size();
        tap(detail, "Share code");
        assertTrue(Harness.until(() -> server.stats.size() > stats));
        JsonObject event = server.stats.get(server.stats.size() - 1);
        assertEquals("invitation", event.get("type").getAsString());
        assertEquals("1", event.get("subscriber_id").getAsString());
        // Sharing starts a chooser whose EXTRA_INTENT carries the share text, ending with the
        // group code.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("Group code: " + group.group_code));
    }

    @Test
    public void creatingASecondGroupShowsTheServersError() throws Exception {
        MainActivity activity = openGroupDiscount(KASSA, KASSA_PASSWORD);
        await(activity, DiscountFragment.class, "20% with friends");
        tap(page(activity), "20% with friends");
        View detail = await(activity, DiscountInfoFragment.class, "When the group is full you get a 20% discount code.");
        tap(detail, "Create a group");
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server refuses a second group for this account. The expected toast is the app's
        // ALREADY_CREATED string, and the create button stays on screen.
        String error = activity.getString(R.string.ALREADY_CREATED);
        assertTrue(Harness.until(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(find(detail, "Create a group") != null);
    }

    @Test
    public void joinsByCodeAndTheFullGroupGivesItsOwnerADiscountCode() throws Exception {
        Harness.signIn(KASSA, KASSA_PASSWORD);
        String code = createGroup("2");

        MainActivity activity = openGroupDiscount(AYSEL, AYSEL_PASSWORD);
        DialogFragment dialog = openJoinDialog(activity);
        // The code is typed in lower case, and the join is still expected to succeed.
        codeField(dialog).setText(code.toLowerCase());
        Harness.run(100);
        tap(dialog.getDialog().getWindow().getDecorView(), "OK");
        View joined = await(activity, DiscountInfoFragment.class, "Dessert for two");
        assertEquals("You have joined the group.", message(alert()));
        assertTrue(Harness.texts(joined).contains("A dessert gift for two."));

        // Opening again as KASSA signs in anew, so the owner's view of the now-full group is
        // checked.
        activity = openGroupDiscount(KASSA, KASSA_PASSWORD);
        tab(activity, 1);
        await(activity, DiscountFragment.class, "Group I created");
        tap(page(activity), "Group I created");
        tap(await(activity, AllOfferGroupListFragment.class, "Dessert for two"), "Dessert for two");
        // "2 / 2" is a full group of two; the owner then sees a discount code that differs from
        // the group code.
        View detail = await(activity, DiscountInfoFragment.class, "2 / 2");
        String discountCode = myGroup("2").group_disccode;
        assertNotEquals(code, discountCode);
        assertTrue(Harness.texts(detail).containsAll(List.of("Your discount code", discountCode)));
    }

    @Test
    public void joinDialogShowsOkOnceACodeIsTypedAndStaysOnAWrongCode() throws Exception {
        MainActivity activity = openGroupDiscount(AYSEL, AYSEL_PASSWORD);
        DialogFragment dialog = openJoinDialog(activity);
        View window = dialog.getDialog().getWindow().getDecorView();
        TextView ok = find(window, "OK");
        // Before any code is typed, the visible OK label has no click listener.
        assertFalse(ok.hasOnClickListeners());
        codeField(dialog).setText("nosuch");
        Harness.run(100);
        // Once text is typed, that label is hidden, so tap(window, "OK") can only find another OK
        // view that is shown.
        assertFalse(ok.isShown());
        tap(window, "OK");
        String error = activity.getString(R.string.CODE_NOTFOUND_g);
        assertTrue(Harness.until(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        // After a wrong code the error is toasted, the dialog stays open and the screen does not
        // change.
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(shown(activity) instanceof DiscountFragment);
    }

    private static EditText codeField(DialogFragment dialog) {
        // The code field is found by position, as the sibling right after tv_message in the same
        // parent, so it depends on that layout order.
        View view = dialog.getDialog().findViewById(R.id.tv_message);
        ViewGroup parent = (ViewGroup) view.getParent();
        return (EditText) parent.getChildAt(parent.indexOfChild(view) + 1);
    }

    private static DialogFragment openJoinDialog(MainActivity activity) throws Exception {
        tap(await(activity, DiscountFragment.class, "Join a group by code"), "Join a group by code");
        // The dialog is looked up in the activity's fragment manager by the tag "join-dialog".
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("join-dialog");
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }
}

/*
 * Robolectric tests for the games reached from the drawer: the game list, task campaigns with
 * their countdown and join flow, the prize wheel, and the prize and gift lists. Each test signs in
 * through ProfileTest.credential and opens the list on a fresh MainActivity, with Harness.reset
 * after each test. What the screens show is checked against data fetched by direct API calls made
 * with the stored login and token, so a test can compare against the server's current state. One
 * test replaces the StubServer's private random by reflection to force a draw, and puts it back
 * afterwards.
 */
package az.bakcell.ulduzum.m_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.LuckyWheelView;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_game.ui.GameFragment;
import az.bakcell.ulduzum.m_game.ui.GameGiftFragment;
import az.bakcell.ulduzum.m_game.ui.GamePrizeFragment;
import az.bakcell.ulduzum.m_game.ui.GameSpinnerFragment;
import az.bakcell.ulduzum.m_game.ui.GameTaskFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_profile.ProfileTest;
import az.bakcell.ulduzum.models.game.spinner.GameSpinnerGiftResult;
import az.bakcell.ulduzum.models.game.spinner.GameSpinnerInfoInfo;
import az.bakcell.ulduzum.models.game.task_info.GameTaskInfoInfo;
import az.bakcell.ulduzum.models.notification.NotifyRegularResult;
import az.bakcell.ulduzum.mold.MoldFragment;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubs.server.StubServer;

/** The games, as a signed-in subscriber opens them from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Two accounts; the tests expect AYSEL to take part in the first task campaign and CASHIER not
     * to take part in the second.
     */
    private static final String AYSEL = "+994551234567", CASHIER = "+994991234567";
    /**
     * The shared StubServer; only the swipe test touches it, to swap its random generator.
     */
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshProcess() throws Exception {
        Harness.reset();
    }

    /** Signs in as the password login (or, without a password, the one-time code) does, then opens the games from the drawer. */
    private static MainActivity games(String msisdn, String password) throws Exception {
        // A null password takes the one-time-code path, as the refreshing test uses.
        ProfileTest.credential(msisdn, password);
        MainActivity activity = Harness.openMain();
        MainFragment.openDrawer(activity);
        activity.findViewById(R.id.tv_games).performClick();
        // The list is ready once it has three laid-out rows, which are the two task campaigns and
        // the wheel the first test lists.
        assertTrue(Harness.until(() -> shown(activity) instanceof GameFragment && items(activity) == 3));
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return ((MainFragment) Harness.content(activity)).getContentFragment();
    }

    private static int items(MainActivity activity) {
        // This counts laid-out child views, not adapter items, so rows scrolled out of view would
        // not be counted.
        return list(activity).getChildCount();
    }

    private static RecyclerView list(MainActivity activity) {
        return shown(activity).getView().findViewById(R.id.recycler_view);
    }

    /** Taps the game list's row at the given position, then waits for that screen. */
    private static Fragment open(MainActivity activity, int row, int button, Class<?> type) throws Exception {
        list(activity).getChildAt(row).findViewById(button).performClick();
        assertTrue(Harness.until(() -> type.isInstance(shown(activity)) && shown(activity).getView() != null));
        // Gives the newly shown screen time to load its data before callers read it.
        Harness.run(500);
        return shown(activity);
    }

    private static View text(View view, String text) {
        // Unlike a shown-only search, this matches hidden views too and returns the first one
        // depth-first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static String dialogText(AlertDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Returns null when the dialog has no view with that id.
        return view == null ? null : view.getText().toString();
    }

    private static Map<String, String> call(String method, String msisdn, String token, String recordid) {
        // Starts from the app's default request map for the method, then sets the account, token
        // and record explicitly.
        Map<String, String> map = MoldFragment.makeDefaultData(method);
        map.put("msisdn", msisdn);
        map.put("token", token);
        map.put("recordid", recordid);
        return map;
    }

    private static GameSpinnerInfoInfo wheel() throws Exception {
        // Reads wheel "1" afresh as the signed-in user, so each call reflects the server's current
        // chances and gifts.
        return Ulduzum.getApi().gameSpinnerInfo(call("SPINNER_CAMP_DETAIL", Pref.getUserCredential().login, Pref.getToken(), "1")).execute().body();
    }

    @Test
    public void gameListShowsTaskCampaignsThenWheelsAndOpensEach() throws Exception {
        MainActivity activity = games(AYSEL, "ulduz123");
        RecyclerView list = list(activity);
        // The first two texts of each row are its title and subtitle; task campaigns come before
        // the wheel.
        assertEquals(List.of("Summer marathon", "Visit 3 partners"), Harness.texts(list.getChildAt(0)).subList(0, 2));
        assertEquals(List.of("Autumn challenge", "Visit a beauty salon"), Harness.texts(list.getChildAt(1)).subList(0, 2));
        assertEquals(List.of("Prize wheel", "3 chances every day"), Harness.texts(list.getChildAt(2)).subList(0, 2));

        open(activity, 1, R.id.cv_task_open, GameTaskFragment.class);
        assertTrue(Harness.texts(shown(activity).getView()).contains("One task, one gift."));
        activity.onBackPressed();
        // Back returns to the list, which must be rebuilt with its three rows before the next row
        // is tapped.
        assertTrue(Harness.until(() -> shown(activity) instanceof GameFragment && items(activity) == 3));
        open(activity, 2, R.id.cv_spinner_play, GameSpinnerFragment.class);
        assertTrue(Harness.texts(shown(activity).getView()).contains("Spin the wheel and win gifts."));
    }

    /** The task, wheel and prizes screens come back when the system recreates them after a rotation. */
    @Test
    public void gameScreensComeBackAfterARotation() throws Exception {
        MainActivity activity = games(AYSEL, "ulduz123");
        open(activity, 0, R.id.cv_task_open, GameTaskFragment.class);
        MainActivity task = Harness.recreate();
        assertTrue(Harness.until(() -> Harness.texts(shown(task).getView()).contains("Complete the tasks and win a gift.")));
        // games() signs in again and opens a new activity, so the wheel is tested from a fresh
        // list rather than the recreated task screen.
        open(games(AYSEL, "ulduz123"), 2, R.id.cv_spinner_play, GameSpinnerFragment.class);
        MainActivity wheel = Harness.recreate();
        assertTrue(Harness.until(() -> Harness.texts(shown(wheel).getView()).containsAll(List.of("Prize wheel", "Spin the wheel and win gifts."))));
        text(shown(wheel).getView(), wheel.getString(R.string.games_prizes)).performClick();
        assertTrue(Harness.until(() -> shown(wheel) instanceof GamePrizeFragment && shown(wheel).getView() != null));
        MainActivity prizes = Harness.recreate();
        assertTrue(Harness.until(() -> shown(prizes) instanceof GamePrizeFragment && shown(prizes).getView() != null));
        Harness.run(300);
        // The recreated prizes screen must reload the same six texts that the prizes-list test
        // spells out.
        assertEquals(6, Harness.texts(shown(prizes).getView().findViewById(R.id.recycler_view)).size());
    }

    @Test
    public void taskCampaignShowsProgressCountdownTasksAndGifts() throws Exception {
        MainActivity activity = games(AYSEL, "ulduz123");
        View screen = open(activity, 0, R.id.cv_task_open, GameTaskFragment.class).getView();
        GameTaskInfoInfo held = Ulduzum.getApi().gameTaskInfo(call("COMPTSK_CAMP_DETAIL", AYSEL, Pref.getToken(), "1")).execute().body();
        // Time left runs from now to the campaign end, parsed as "yyyy-MM-dd HH:mm:ss". For
        // example, 3 days, 4 hours and 5 minutes left gives tv_day "03" and tv_hour "04". The
        // minute shown may be 4 to 6, because the clock moves between this computation and the
        // display.
        Duration left = Duration.between(LocalDateTime.now(), LocalDateTime.parse(held.result.camp_date_end, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));

        List<String> texts = Harness.texts(screen);
        assertTrue(texts.contains("Complete the tasks and win a gift."));
        // The campaign has two tasks, so the progress reads completed over 2 and the bar's max is
        // 2.
        assertTrue(texts.contains(held.result.tasks_completed + " / 2"));
        ProgressBar progress = screen.findViewById(R.id.progress_bar);
        assertEquals(2, progress.getMax());
        assertEquals(Integer.parseInt(held.result.tasks_completed), progress.getProgress());
        // AYSEL already takes part here, so the join button is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_join_task).getVisibility());
        assertEquals(String.format("%02d", left.toDays()), ((TextView) screen.findViewById(R.id.tv_day)).getText().toString());
        assertEquals(String.format("%02d", left.toHoursPart()), ((TextView) screen.findViewById(R.id.tv_hour)).getText().toString());
        assertTrue(Math.abs(left.toMinutesPart() - Integer.parseInt(((TextView) screen.findViewById(R.id.tv_minute)).getText().toString())) <= 1);

        RecyclerView tasks = screen.findViewById(R.id.recycler_view);
        assertEquals(2, tasks.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = tasks.getChildAt(i);
            // Rows follow the server's task order; each task's completion decides which of the two
            // icons is visible.
            assertEquals(held.result.tasks.get(i).merchant_name_1, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(held.result.tasks.get(i).task_desc, ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
            boolean done = held.result.tasks.get(i).is_completed;
            assertEquals(done ? View.VISIBLE : View.GONE, row.findViewById(R.id.iv_complete).getVisibility());
            assertEquals(done ? View.GONE : View.VISIBLE, row.findViewById(R.id.iv_not_complete).getVisibility());
        }

        text(screen, activity.getString(R.string.games_prizes)).performClick();
        // For a task campaign the prizes link opens GameGiftFragment, while the wheel's opens
        // GamePrizeFragment.
        assertTrue(Harness.until(() -> shown(activity) instanceof GameGiftFragment && shown(activity).getView() != null));
        Harness.run(300);
        assertEquals(List.of("Cinema ticket", "For two"), Harness.texts(shown(activity).getView().findViewById(R.id.recycler_view)));
    }

    /** Back from the gifts, the detail goes on refreshing: a join made elsewhere shows. */
    @Test
    public void taskDetailGoesOnRefreshingAfterTheGiftsScreen() throws Exception {
        String msisdn = "+994557000300";
        // A fresh number signed in by one-time code, not yet taking part in campaign "1".
        MainActivity activity = games(msisdn, null);
        View screen = open(activity, 0, R.id.cv_task_open, GameTaskFragment.class).getView();
        text(screen, activity.getString(R.string.games_prizes)).performClick();
        assertTrue(Harness.until(() -> shown(activity) instanceof GameGiftFragment && shown(activity).getView() != null));
        activity.onBackPressed();
        assertTrue(Harness.until(() -> shown(activity) instanceof GameTaskFragment && shown(activity).getView() != null));
        Harness.run(500);
        View back = shown(activity).getView();
        assertEquals(View.GONE, back.findViewById(R.id.ll_participant).getVisibility());
        // The join is made through the API, not the screen, so the participant section can only
        // appear if the detail keeps reloading by itself.
        Ulduzum.getApi().gameTaskJoin(call("COMPTSK_JOIN", msisdn, Pref.getToken(), "1")).execute();
        assertTrue(Harness.until(() -> back.findViewById(R.id.ll_participant).getVisibility() == View.VISIBLE));
    }

    @Test
    public void nonParticipantJoinsAfterConfirmingAndTheDetailReloadsAsParticipant() throws Exception {
        MainActivity activity = games(CASHIER, "kassa123");
        // Row 1 is campaign "2" in the API calls below, where CASHIER does not take part yet.
        View screen = open(activity, 1, R.id.cv_task_open, GameTaskFragment.class).getView();
        View join = screen.findViewById(R.id.tv_join_task);
        assertEquals(View.VISIBLE, join.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_participant).getVisibility());

        join.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to join this campaign?", dialogText(dialog, android.R.id.message));
        // Declining must leave the server unchanged and keep the join button visible.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Harness.run(500);
        assertFalse(Ulduzum.getApi().gameTaskInfo(call("COMPTSK_CAMP_DETAIL", CASHIER, Pref.getToken(), "2")).execute().body().result.is_participant);
        assertEquals(View.VISIBLE, join.getVisibility());

        join.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Harness.until(() -> join.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_participant).getVisibility());
        assertTrue(Harness.texts(screen).contains("0 / 1"));
        assertTrue(Ulduzum.getApi().gameTaskInfo(call("COMPTSK_CAMP_DETAIL", CASHIER, Pref.getToken(), "2")).execute().body().result.is_participant);
    }

    private static List<NotifyRegularResult> notifications() throws Exception {
        Map<String, String> map = new HashMap<>();
        // Notifications come from the VPN API for the subscriber id stored in Pref. The wheel's
        // prize report shows up as a new entry whose subject is the gift name.
        map.put("subscriber_id", Pref.getVPNUserInfo().id);
        return Ulduzum.getVPNApi().notifyRegular(Pref.getLangCode(), "", map).execute().body().data;
    }

    /** The drawn gift's place on the wheel: its sector's middle stands under the pointer. */
    private static void assertStopsAt(LuckyWheelView wheel, List<GameSpinnerGiftResult> gifts, String drawn) {
        int index = 0;
        while (!gifts.get(index).gift_name.equals(drawn)) index++;
        float sector = 360f / gifts.size();
        // With n gifts each sector spans 360/n degrees, and the drawn sector's middle must land at
        // 360 − (index + 0.5) × sector. The rotation is brought into [0, 360) first. For example,
        // with 6 gifts and index 2, the expected value is 360 − 150 = 210, and a rotation of −510
        // normalises to −150 + 360 = 210.
        assertEquals(360f - (index + 0.5f) * sector, ((wheel.getWheelRotation() % 360f) + 360f) % 360f, 0.01f);
    }

    /** Rolls the wheel with its button and checks the drawn gift, the prize report and what the user sees. */
    @Test
    public void wheelRollDrawsOnTheServerTurnsToTheGiftAndShowsThePrize() throws Exception {
        MainActivity activity = games(AYSEL, "ulduz123");
        View screen = open(activity, 2, R.id.cv_spinner_play, GameSpinnerFragment.class).getView();
        GameSpinnerInfoInfo before = wheel();
        List<String> ids = new ArrayList<>();
        // Existing notification ids are recorded so that the prize report of this roll can be told
        // apart.
        for (NotifyRegularResult n : notifications()) ids.add(n.id);
        Dialog shownBefore = ShadowDialog.getLatestDialog();

        LuckyWheelView wheel = screen.findViewById(R.id.spinner_wheel);
        wheel.findViewById(R.id.cv_reload).performClick();
        // The roll is finished once a dialog newer than the one seen before appears.
        assertTrue(Harness.until(() -> ShadowDialog.getLatestDialog() != shownBefore));
        assertEquals(Integer.parseInt(before.result.chance_available) - 1, Integer.parseInt(wheel().result.chance_available));
        NotifyRegularResult prize = null;
        // The prize is a notification whose id was not there before the roll; if several are new,
        // the last one is kept.
        for (NotifyRegularResult n : notifications()) if (!ids.contains(n.id)) prize = n;
        assertStopsAt(wheel, before.result.gifts, prize.subject);
        assertTrue(Harness.texts(screen).contains(prize.subject));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty report body means nothing was won, which gives the "Not this time" title and a
        // fixed message instead of the body.
        boolean empty = prize.body.isEmpty();
        assertEquals(empty ? "Not this time" : "Congratulations!", dialogText(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals(empty ? "Unfortunately you did not win a prize. Try again!" : prize.body, dialogText(dialog, android.R.id.message));
    }

    /** A swipe turns the wheel its way; an empty gift gets the foul alert. */
    @Test
    public void swipeRollsAndAnEmptyGiftGetsTheFoulAlert() throws Exception {
        MainActivity activity = games(AYSEL, "ulduz123");
        View screen = open(activity, 2, R.id.cv_spinner_play, GameSpinnerFragment.class).getView();
        LuckyWheelView wheel = screen.findViewById(R.id.spinner_wheel);
        Dialog shownBefore = ShadowDialog.getLatestDialog();
        java.lang.reflect.Field random = StubServer.class.getDeclaredField("random");
        random.setAccessible(true);
        Object real = random.get(server);
        // The server's draw is forced by a Random whose nextInt always returns 1, and the test
        // expects that draw to be the gift named "Empty". The finally block restores the real
        // generator because the server is shared by the whole class.
        random.set(server, new Random() {
            @Override
            public int nextInt(int bound) {
                return 1;
            }
        });
        try {
            long t = SystemClock.uptimeMillis();
            // The drag starts near the right edge at 90% of the width and 80% of the height, and
            // moves 120 px up in two steps over 20 ms.
            float x = wheel.getWidth() * 0.9f, y = wheel.getHeight() * 0.8f;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 60, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y - 120, 0));
            assertTrue(Harness.until(() -> ShadowDialog.getLatestDialog() != shownBefore));
        } finally {
            random.set(server, real);
        }
        // The swipe must turn the wheel more than one full turn in the negative direction before
        // it stops on the drawn gift.
        assertTrue(wheel.getWheelRotation() < -360);
        assertStopsAt(wheel, wheel().result.gifts, "Empty");
        assertTrue(Harness.texts(screen).contains("Empty"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Not this time", dialogText(dialog, androidx.appcompat.R.id.alertTitle));
    }

    /** A refused roll is toasted and frees the wheel; with no chances left the terms show and nothing is sent. */
    @Test
    public void withoutChancesTheRefusalIsToastedThenTheTermsShow() throws Exception {
        MainActivity activity = games(CASHIER, "kassa123");
        // Rolls are spent through the API until one chance is left, so the screen opens believing
        // it can still roll.
        while (Integer.parseInt(wheel().result.chance_available) > 1)
            Ulduzum.getApi().gameSpinnerRoll(call("SPINNER_ROLL", CASHIER, Pref.getToken(), "1")).execute();
        View screen = open(activity, 2, R.id.cv_spinner_play, GameSpinnerFragment.class).getView();
        // This spends the last chance behind the screen's back, so the server refuses the next
        // roll from the wheel.
        Ulduzum.getApi().gameSpinnerRoll(call("SPINNER_ROLL", CASHIER, Pref.getToken(), "1")).execute();
        LuckyWheelView wheel = screen.findViewById(R.id.spinner_wheel);
        View reload = wheel.findViewById(R.id.cv_reload);

        reload.performClick();
        assertTrue(Harness.until(() -> "No chances are left".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal is toasted and the wheel does not turn, staying at rotation 0.
        assertEquals(0f, wheel.getWheelRotation(), 0f);
        Dialog shownBefore = ShadowDialog.getLatestDialog();
        // With no chances left, a second tap shows the terms dialog instead of rolling.
        reload.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != shownBefore);
        assertEquals("You have no chances left.", dialogText(dialog, android.R.id.message));
        assertEquals(0, Integer.parseInt(wheel().result.chance_available));
    }

    @Test
    public void prizesListHoldsOnlyTheWheelsNonEmptyGifts() throws Exception {
        MainActivity activity = games(AYSEL, "ulduz123");
        View screen = open(activity, 2, R.id.cv_spinner_play, GameSpinnerFragment.class).getView();
        text(screen, activity.getString(R.string.games_prizes)).performClick();
        assertTrue(Harness.until(() -> shown(activity) instanceof GamePrizeFragment && shown(activity).getView() != null));
        Harness.run(300);
        // The list has six texts, the names of the wheel's gifts with their partner where one is
        // set; the "Empty" gift is not among them.
        assertEquals(List.of("10% off", "Baku Coffee House", "Free coffee", "Baku Coffee House", "50 bonus points", "Cinema ticket"),
                Harness.texts(shown(activity).getView().findViewById(R.id.recycler_view)));
    }
}

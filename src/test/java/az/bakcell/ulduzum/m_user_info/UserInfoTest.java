/*
 * Drives the profile edit screen in Robolectric against a stub server that is started once for the
 * whole class and read back through the app's own API. signUp registers a number by calling the
 * API directly and stores the resulting credential and profile in Pref. openEdit then walks the UI
 * from the first activity through the popup and main screens into settings and the edit form. Each
 * test checks the form's fields and validation, and what reached the server. Harness.reset runs
 * after every test.
 */
package az.bakcell.ulduzum.m_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.m_intro.SignInTest;
import az.bakcell.ulduzum.m_intro.ui.CityFragment;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;
import az.bakcell.ulduzum.m_setting.ui.SettingFragment;
import az.bakcell.ulduzum.m_user_info.ui.UserInfoFragment;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

/** Edit profile: Settings, UserInfoFragment, subscribers/create. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * Only the first test signs up this number, and serverProfile always looks this number up, so
     * serverProfile only makes sense in that test.
     */
    private static final String MSISDN = "+994557770005";
    /**
     * Shared by every test in the class; it is also read directly for the one-time code that would
     * otherwise go out by SMS.
     */
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshInstall() throws Exception {
        // Runs after each test; the two tests sign up different numbers, so neither depends on the
        // other's profile.
        Harness.reset();
    }

    /** A registered subscriber of its own, signed in as the app stores it. */
    private static void signUp(String msisdn, Map<String, String> form) throws Exception {
        // The number is stored first with empty fields so the OTP requests below can go out; it is
        // replaced once the token arrives.
        Pref.saveUserCredential(new UserCredential(msisdn, "", ""));
        Ulduzum.getApi().otpSend(MoldFragment.makeDefaultData("OTP_SEND")).execute();
        Map<String, String> code = MoldFragment.makeDefaultData("OTP_GETTOKEN");
        // The stub returns the last code it generated for the number, so this must follow the
        // OTP_SEND call above.
        code.put("otpcode", server.otp(msisdn));
        Pref.saveUserCredential(new UserCredential(msisdn, "", Ulduzum.getApi().getOtpToken(code).execute().body().result.token));
        // The form goes to subscribers, and the profile the server returns is stored as the app's
        // VPN user info, so the app starts as an already registered user.
        Pref.saveVPNUserInfo(Ulduzum.getVPNApi().subscribers("en", "", form).execute().body().data);
    }

    /** Starts the app, skips the popup and opens the profile form from the settings. */
    private static MainActivity openEdit() throws Exception {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first activity is expected to finish by itself; SignInTest.next builds whichever
        // activity it started.
        assertTrue(Harness.until(start::isFinishing));
        MainActivity popup = SignInTest.next(start);
        assertTrue(Harness.content(popup) instanceof PopupFragment);
        // The popup activity is expected to finish after this click, which is checked right after.
        popup.findViewById(R.id.cv_log_out).performClick();
        assertTrue(Harness.until(popup::isFinishing));
        MainActivity activity = SignInTest.next(popup);
        MainFragment main = (MainFragment) Harness.content(activity);
        main.getView().findViewById(R.id.tv_setting).performClick();
        // Fragment changes are polled for rather than checked at once, since the transaction may
        // not have run yet.
        assertTrue(Harness.until(() -> shown(activity) instanceof SettingFragment));
        shown(activity).getView().findViewById(R.id.ll_edit_user_info).performClick();
        assertTrue(Harness.until(() -> shown(activity) instanceof UserInfoFragment));
        return activity;
    }

    /**
     * The screen currently hosted in MainFragment's content container; the cast fails if the
     * activity's content is not a MainFragment.
     */
    private static Fragment shown(MainActivity activity) {
        return ((MainFragment) Harness.content(activity)).getChildFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    /**
     * Reads the stored profile back from the server by MSISDN, independently of what the app shows
     * or keeps in Pref.
     */
    private static SubscriberResult serverProfile() throws Exception {
        return Ulduzum.getVPNApi().getSubscribers("en", "", Map.of("phone", MSISDN)).execute().body().data;
    }

    private static EditText field(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    @Test
    public void editProfileSavesAndServerReturnsNewValues() throws Exception {
        // city_id "1" is expected to appear as "Baku" below, so this test relies on the server's
        // city list.
        signUp(MSISDN, Map.of("name", "Nigar", "sname", "Hasanova", "phone", MSISDN, "email", "nigar@example.com",
                "gender", "2", "city_id", "1", "day_of_birth", "1992-03-04", "operator", "Bakcell"));
        MainActivity activity = openEdit();
        MainFragment main = (MainFragment) Harness.content(activity);
        Fragment screen = shown(activity);
        // The city name arrives after the screen opens, so the test waits for it before checking
        // the other fields.
        assertTrue(Harness.until(() -> field(screen, R.id.et_city).getText().length() > 0));
        assertEquals("Nigar", field(screen, R.id.et_name).getText().toString());
        assertEquals("Hasanova", field(screen, R.id.et_surname).getText().toString());
        assertEquals("Baku", field(screen, R.id.et_city).getText().toString());

        // An empty email fails the email check on etEmail; empty name and surname show their
        // error views. Nothing is sent.
        field(screen, R.id.et_email).setText("");
        // The view that SignInTest.bound returns serves as the save button for the rest of the
        // test.
        View save = SignInTest.bound(screen, 7);
        save.performClick();
        assertTrue(field(screen, R.id.et_email).getError() != null);
        field(screen, R.id.et_name).setText("");
        field(screen, R.id.et_surname).setText("");
        // A valid email with empty names shows that the name and surname checks report on their
        // own once the email passes.
        field(screen, R.id.et_email).setText("nigar.m@example.com");
        save.performClick();
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tv_name_error).getVisibility());
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tv_surname_error).getVisibility());
        // The server still has the old surname, which proves that neither failed save sent a
        // request.
        assertEquals("Hasanova", serverProfile().sname);

        field(screen, R.id.et_name).setText("Nigar");
        field(screen, R.id.et_surname).setText("Mammadova");
        save.performClick();
        // A successful save is expected to show an AlertDialog; its positive button returns to the
        // settings screen.
        assertTrue(Harness.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Harness.until(() -> main.getChildFragmentManager().findFragmentById(R.id.fl_main_content) instanceof SettingFragment));
        assertEquals("Mammadova", serverProfile().sname);
        assertEquals("nigar.m@example.com", serverProfile().email);
        // The saved profile must be both on the server and in the locally stored copy.
        assertEquals("Mammadova", Pref.getVPNUserInfo().sname);
    }

    @Test
    public void aProfileWithoutBirthDateOrAKnownGenderOpensAndTakesACityPickedAcrossARotation() throws Exception {
        // No day_of_birth and an empty gender: the server answers with a null birth date, and the
        // form must still open.
        signUp("+994557000224", Map.of("name", "Kamal", "sname", "Rzayev", "phone", "+994557000224", "gender", "", "operator", "Bakcell"));
        Fragment screen = shown(openEdit());
        Spinner gender = screen.getView().findViewById(R.id.gender);
        assertTrue(Harness.until(() -> gender.getCount() > 0));
        // Lets any delayed spinner selection happen before checking that the first entry stays
        // selected.
        Harness.run(200);
        assertEquals(0, gender.getSelectedItemPosition());
        assertEquals("", field(screen, R.id.et_birthday).getText().toString());

        long now = SystemClock.uptimeMillis();
        // An ACTION_UP touch at (1, 1) is sent instead of a click, because the city field is
        // expected to open the picker on touch-up.
        field(screen, R.id.et_city).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Recreation replaces the activity, so every later lookup goes through the new activity
        // and shown(), never through views taken before.
        MainActivity activity = Harness.recreate();
        assertTrue(Harness.until(() -> shown(activity) instanceof CityFragment));
        RecyclerView list = shown(activity).getView().findViewById(R.id.recycler_view);
        assertTrue(Harness.until(() -> list.getChildCount() > 1));
        // The second row is expected to be "Ganja", so this relies on the order of the server's
        // city list.
        list.getChildAt(1).performClick();
        assertTrue(Harness.until(() -> shown(activity) instanceof UserInfoFragment));
        // The pick made after the rotation must reach the UserInfoFragment that the recreated
        // activity rebuilt.
        assertTrue(Harness.until(() -> "Ganja".equals(field(shown(activity), R.id.et_city).getText().toString())));
    }
}

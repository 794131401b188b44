/*
 * Registration is driven from the app start: a number of another operator goes through mnp/send,
 * and an unknown number gets the profile form after its one-time code. form signs the number in
 * and waits until the form has its gender list and the looked-up profile is stored. fillText,
 * pickCity and pickBirthday then complete the form in that order; the city is picked on a separate
 * screen, and the form is shown anew when that screen closes. The Go view (loginNextView) appears
 * only once every field is set and a gender other than the placeholder is chosen. The email format
 * is checked only when Go is tapped. A completed form finishes the activity, stores the profile
 * and the city, and the next activity shows the popup.
 */
package az.bakcell.ulduzum.m_intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_intro.ui.CityFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalCodeFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalOTPFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroRegisterFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroUserProvideFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Another operator's number (mnp/send) and the registration form, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshInstall() throws Exception {
        Harness.reset();
    }

    /** Signs a new operator number in by its code and waits for the registration form. */
    private static IntroUserProvideFragment form(MainActivity activity, String digits) throws Exception {
        IntroLoginLocalCodeFragment code = SignInTest.codeScreen(activity, digits);
        // The stub keeps the last code it sent for each full number, so the test polls until one
        // exists and types it back.
        assertTrue(Harness.until(() -> server.otp("+994" + digits) != null));
        SignInTest.enterCode(code, server.otp("+994" + digits));
        // The lookup's answer fills the form, so the test types only after it is stored.
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroUserProvideFragment
                && ((Spinner) Harness.content(activity).getView().findViewById(R.id.gender)).getCount() > 0
                && Pref.getVPNUserInfo() != null));
        // Returned only after Pref holds the profile, since that answer fills the form and would
        // overwrite anything typed earlier.
        return (IntroUserProvideFragment) Harness.content(activity);
    }

    private static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    /** Fills every field but the city and the birthday. */
    private static void fillText(Fragment screen, String email) {
        type(screen, R.id.et_name, "Leyla");
        type(screen, R.id.et_surname, "Aliyeva");
        type(screen, R.id.et_email, email);
        ((Spinner) screen.getView().findViewById(R.id.gender)).setSelection(2);
    }

    /** Picks the second city on the city screen, opened by touching the city field. */
    private static IntroUserProvideFragment pickCity(MainActivity activity, Fragment screen) throws Exception {
        // The city field reacts to a touch and not to a click, so a raw ACTION_UP event at (1, 1)
        // is built with the current uptime as both its down time and its event time.
        long now = SystemClock.uptimeMillis();
        screen.getView().findViewById(R.id.et_city).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof CityFragment));
        RecyclerView list = Harness.content(activity).getView().findViewById(R.id.recycler_view);
        // Waits for at least two laid-out rows; child 1, the second city, is the one the
        // registration test later expects stored with id "2".
        assertTrue(Harness.until(() -> list.getChildCount() > 1));
        list.getChildAt(1).performClick();
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroUserProvideFragment));
        // Lets the form restore its draft after coming back from the city screen.
        Harness.run(100);
        return (IntroUserProvideFragment) Harness.content(activity);
    }

    private static void pickBirthday(Fragment screen) throws Exception {
        screen.getView().findViewById(R.id.et_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 4 comes out as "05" in the stored
        // birthday.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picked date reach the birthday field and update Go.
        Harness.run(100);
    }

    @Test
    public void otherOperatorNumberRegistersAndGetsItsCode() throws Exception {
        MainActivity activity = SignInTest.start();
        // Before mnp/send the code screen shows the server's refusal.
        IntroLoginLocalCodeFragment refused = SignInTest.codeScreen(activity, "501112233");
        // Before mnp/send is called, the server refuses to send a code to this number, and the
        // screen shows that refusal as a toast.
        assertTrue(Harness.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.MSISDN_ISNOTBAKCELL), ShadowToast.getTextOfLatestToast());
        // Back leaves the refused code screen; the wait ends once any other screen is shown.
        activity.onBackPressed();
        assertTrue(Harness.until(() -> Harness.content(activity) != refused));

        // Bound view 6 of the phone-entry screen opens the one-time-code options screen, whose
        // bound view 5 opens the registration screen.
        SignInTest.bound(Harness.content(activity), 6).performClick();
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroLoginLocalOTPFragment));
        SignInTest.bound(Harness.content(activity), 5).performClick();
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroRegisterFragment));
        Fragment register = Harness.content(activity);
        type(register, R.id.et_phone_number, "501112233");
        ((EditText) SignInTest.bound(register, 4)).setText("Kamran Aliyev");
        Harness.run(100);
        // With only the number and the name, bound view 7, the send button, stays hidden.
        assertEquals(View.GONE, SignInTest.bound(register, 7).getVisibility());
        ((EditText) SignInTest.bound(register, 5)).setText("kamran@example.com");
        Harness.run(100);
        SignInTest.bound(register, 7).performClick();
        // After mnp/send the app moves on to the code screen, and the server now sends a code to
        // the number.
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroLoginLocalCodeFragment));
        assertTrue(Harness.until(() -> server.otp("+994501112233") != null));
    }

    @Test
    public void registrationFormCreatesSubscriberAndOpensPopup() throws Exception {
        MainActivity activity = SignInTest.start();
        IntroUserProvideFragment screen = form(activity, "557770001");
        fillText(screen, "leyla@example.com");
        // The invite code is an optional field and is sent with the profile.
        type(screen, R.id.inviteCodeFld, "AYSEL7");
        screen = pickCity(activity, screen);
        // The draft survives the trip to the city screen.
        assertEquals("Leyla", ((EditText) screen.getView().findViewById(R.id.et_name)).getText().toString());
        pickBirthday(screen);
        View go = screen.getView().findViewById(R.id.loginNextView);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        assertTrue(Harness.until(activity::isFinishing));
        // A non-empty id shows that the server created the subscriber.
        assertTrue(Pref.getVPNUserInfo().id.length() > 0);
        assertEquals("Leyla", Pref.getVPNUserInfo().name);
        assertEquals("1990-05-17", Pref.getVPNUserInfo().day_of_birth);
        // The second city row carries id "2".
        assertEquals("2", Pref.getVPNCity().id);
        assertTrue(Harness.content(SignInTest.next(activity)) instanceof PopupFragment);
    }

    @Test
    public void goShowsOnlyWhenCompleteAndEmailIsChecked() throws Exception {
        MainActivity activity = SignInTest.start();
        IntroUserProvideFragment screen = form(activity, "557770002");
        // An email without a top-level part counts as filled for Go but fails the format check
        // when Go is tapped.
        fillText(screen, "leyla@example");
        screen = pickCity(activity, screen);
        View go = screen.getView().findViewById(R.id.loginNextView);
        // The birthday is still missing, so Go stays hidden.
        assertEquals(View.GONE, go.getVisibility());
        pickBirthday(screen);
        ((Spinner) screen.getView().findViewById(R.id.gender)).setSelection(0);
        Harness.run(100);
        assertEquals(View.GONE, go.getVisibility());
        ((Spinner) screen.getView().findViewById(R.id.gender)).setSelection(1);
        Harness.run(100);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        EditText email = screen.getView().findViewById(R.id.et_email);
        // A tap with the bad email puts an error on the field and sends nothing; after the email
        // is corrected, the next tap clears the error and submits.
        assertNotNull(email.getError());
        email.setText("leyla@example.com");
        go.performClick();
        assertNull(email.getError());
        assertTrue(Harness.until(activity::isFinishing));
    }
}

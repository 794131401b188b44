/*
 * One-time-code sign-in is checked from the app start, and the helpers used by the other intro
 * tests live here. start waits for the phone-entry screen, codeScreen types the digits and opens
 * the code screen, and enterCode types the code and presses Next. next starts whatever activity
 * the app launched when it finished. bound reaches views that data binding holds without tags. The
 * stub server sends codes keyed by the full "+994" number, and tests read them back with
 * server.otp. A known subscriber ends on the popup, and an unknown number gets the registration
 * form.
 */
package az.bakcell.ulduzum.m_intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalCodeFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroUserProvideFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Sign-in by phone and one-time code, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshInstall() throws Exception {
        Harness.reset();
    }

    /** Starts the app and waits for the phone-entry screen. */
    public static MainActivity start() throws Exception {
        MainActivity activity = Harness.start(null);
        // Returns only after the phone-entry screen is in the content slot, which every helper
        // here starts from.
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroLoginLocalFragment));
        return activity;
    }

    /** The view that the screen's binding holds as mboundView{n} (bound views lose their tags). */
    public static <V extends View> V bound(Fragment fragment, int n) throws Exception {
        // Reads the private mboundView{n} field of the generated binding class by reflection. A
        // wrong n throws NoSuchFieldException. The cast is unchecked, so a wrong view type fails
        // only where the caller uses the view.
        Object binding = DataBindingUtil.getBinding(fragment.getView());
        java.lang.reflect.Field field = binding.getClass().getDeclaredField("mboundView" + n);
        field.setAccessible(true);
        @SuppressWarnings("unchecked") V view = (V) field.get(binding);
        return view;
    }

    /** The next MainActivity that the app started. */
    public static MainActivity next(MainActivity activity) throws Exception {
        // The started intent is passed to Harness.start, so the caller gets the activity the app
        // would open next.
        return Harness.start(shadowOf(activity).getNextStartedActivity());
    }

    /** Types the number on the phone-entry screen and opens the code screen. */
    static IntroLoginLocalCodeFragment codeScreen(MainActivity activity, String digits) throws Exception {
        Fragment login = Harness.content(activity);
        EditText phone = login.getView().findViewById(R.id.tv_phone_number);
        phone.setText(digits);
        // Lets the field format the number and show Next before the tap.
        Harness.run(100);
        // Bound view 4 of the phone-entry screen is its Next button.
        bound(login, 4).performClick();
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroLoginLocalCodeFragment));
        return (IntroLoginLocalCodeFragment) Harness.content(activity);
    }

    /** Types the code and presses the shown Next button. */
    static void enterCode(IntroLoginLocalCodeFragment screen, String code) throws Exception {
        ((EditText) bound(screen, 4)).setText(code);
        Harness.run(100);
        // Bound view 4 of the code screen is the code field and bound view 6 its Next button; the
        // 100 ms run lets Next appear first.
        bound(screen, 6).performClick();
    }

    @Test
    public void phoneAndCodeSignInOpensPopupForRegisteredSubscriber() throws Exception {
        MainActivity activity = start();
        IntroLoginLocalCodeFragment screen = codeScreen(activity, "551234567");
        assertTrue(Harness.until(() -> server.otp("+994551234567") != null));
        enterCode(screen, server.otp("+994551234567"));
        assertTrue(Harness.until(activity::isFinishing));
        assertTrue(Pref.isAuth());
        // The registered subscriber the stub knows for this number has id "1".
        assertEquals("1", Pref.getVPNUserInfo().id);
        MainActivity popup = next(activity);
        assertTrue(Harness.content(popup) instanceof PopupFragment);
    }

    @Test
    public void codeScreenKeepsItsNumberThroughARotation() throws Exception {
        codeScreen(start(), "551234567");
        // recreate rebuilds the activity as a rotation does. The code screen must come back
        // holding the number, or the code sent to that number could not be checked.
        MainActivity rotated = Harness.recreate();
        assertTrue(Harness.content(rotated) instanceof IntroLoginLocalCodeFragment);
        // Gives the rebuilt screen time before the code is typed.
        Harness.run(1000);
        enterCode((IntroLoginLocalCodeFragment) Harness.content(rotated), server.otp("+994551234567"));
        assertTrue(Harness.until(rotated::isFinishing));
        assertEquals("+994551234567", Pref.getUserCredential().login);
    }

    @Test
    public void phoneFieldFormatsAndNextShowsAtFourteenCharacters() throws Exception {
        MainActivity activity = start();
        Fragment login = Harness.content(activity);
        EditText phone = login.getView().findViewById(R.id.tv_phone_number);
        View nextButton = bound(login, 4);
        phone.setText("50123456");
        Harness.run(100);
        // Eight digits format as "(50) 123-456", 12 characters, and Next stays hidden; nine give
        // "(50) 123-45-67", 14 characters, and Next shows.
        assertEquals("(50) 123-456", phone.getText().toString());
        assertEquals(View.GONE, nextButton.getVisibility());
        phone.setText("501234567");
        Harness.run(100);
        assertEquals("(50) 123-45-67", phone.getText().toString());
        assertEquals(View.VISIBLE, nextButton.getVisibility());
    }

    @Test
    public void codeScreenResendsOnlyAfterSixtySecondsAndNextNeedsFourCharacters() throws Exception {
        MainActivity activity = start();
        IntroLoginLocalCodeFragment screen = codeScreen(activity, "551234568");
        assertTrue(Harness.until(() -> server.otp("+994551234568") != null));
        String first = server.otp("+994551234568");
        TextView resend = screen.getView().findViewById(R.id.tv_resent);
        Harness.run(2000);
        // During the countdown the label ends in the seconds left, such as "58s"; a tap then must
        // not send a new code, so the stored code stays the same.
        assertTrue(resend.getText().toString().matches(".*\\d+s"));
        resend.performClick();
        Harness.run(500);
        assertEquals(first, server.otp("+994551234568"));
        Harness.run(60000);
        // After 60 s the countdown is over and the label reads intro_resent.
        assertEquals(activity.getString(R.string.intro_resent), resend.getText().toString());
        // The stub draws a fresh code each time, so a resend is seen when the code changes.
        for (int i = 0; i < 5 && first.equals(server.otp("+994551234568")); i++) {
            // At most five tries, each followed by 61 s so that any new countdown ends, because
            // the stub can draw the same code twice in a row.
            resend.performClick();
            Harness.run(61000);
        }
        assertTrue(!first.equals(server.otp("+994551234568")));

        ((EditText) bound(screen, 4)).setText("123");
        Harness.run(100);
        // Three characters keep Next hidden, and four show it.
        assertEquals(View.GONE, bound(screen, 6).getVisibility());
        ((EditText) bound(screen, 4)).setText("1234");
        Harness.run(100);
        assertEquals(View.VISIBLE, bound(screen, 6).getVisibility());
    }

    @Test
    public void wrongCodeShowsServersErrorAndUnknownNumberGetsTheForm() throws Exception {
        MainActivity activity = start();
        IntroLoginLocalCodeFragment screen = codeScreen(activity, "557778899");
        assertTrue(Harness.until(() -> server.otp("+994557778899") != null));
        String code = server.otp("+994557778899");
        // Picks a code sure to differ from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        enterCode(screen, code.equals("0000") ? "1111" : "0000");
        assertTrue(Harness.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.OTPCODE_WRONG), ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the user on the code screen, so the right code can be typed on the
        // same screen.
        assertTrue(Harness.content(activity) instanceof IntroLoginLocalCodeFragment);
        enterCode(screen, code);
        // The right code for an unregistered number opens the registration form.
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroUserProvideFragment));
    }
}

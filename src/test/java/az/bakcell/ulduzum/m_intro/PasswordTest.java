/*
 * Password login and forgot password are run against the stub server, each from a fresh app start.
 * loginScreen taps through from the phone-entry screen, and logIn fills the password screen and
 * submits it. A good login finishes the activity and stores the credential and the auth flag, and
 * the next activity shows the popup. A wrong password or an unreachable server leaves the user on
 * the screen with a toast. Forgot password first rejects a number the server does not know; for a
 * known number it returns to the login screen, and the server then holds a password for that
 * number.
 */
package az.bakcell.ulduzum.m_intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_intro.ui.IntroForgotFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Password login and forgot password, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshInstall() throws Exception {
        Harness.reset();
    }

    /** From the phone-entry screen to the password login screen. */
    private static IntroLoginFragment loginScreen(MainActivity activity) throws Exception {
        // Bound view 5 of the phone-entry screen leads to the password login screen.
        SignInTest.bound(Harness.content(activity), 5).performClick();
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroLoginFragment));
        return (IntroLoginFragment) Harness.content(activity);
    }

    /**
     * Takes the nine digits without the country code; bound view 4 is the password field and bound
     * view 5 the login button.
     */
    private static void logIn(Fragment screen, String digits, String password) throws Exception {
        ((EditText) screen.getView().findViewById(R.id.et_phone_number)).setText(digits);
        ((EditText) SignInTest.bound(screen, 4)).setText(password);
        SignInTest.bound(screen, 5).performClick();
    }

    @Test
    public void passwordLoginOpensPopupForRegisteredSubscriber() throws Exception {
        MainActivity activity = SignInTest.start();
        IntroLoginFragment screen = loginScreen(activity);
        logIn(screen, "551234567", "ulduz123");
        assertTrue(Harness.until(activity::isFinishing));
        // The stored login is the typed digits with "+994" in front.
        assertEquals("+994551234567", Pref.getUserCredential().login);
        assertTrue(Pref.isAuth());
        assertTrue(Harness.content(SignInTest.next(activity)) instanceof PopupFragment);
    }

    @Test
    public void wrongPasswordShowsServersErrorAndClearsProgress() throws Exception {
        MainActivity activity = SignInTest.start();
        IntroLoginFragment screen = loginScreen(activity);
        logIn(screen, "551234567", "wrong");
        assertTrue(Harness.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.PASSWORD_WRONG), ShadowToast.getTextOfLatestToast());
        // Bound view 6 is the progress indicator, which must be hidden again once the error
        // arrives.
        assertEquals(View.GONE, SignInTest.bound(screen, 6).getVisibility());
        assertTrue(Harness.content(activity) instanceof IntroLoginFragment);
    }

    @Test
    public void aLoginWhileTheServerIsOutOfReachLetsTheNextTapTryAgain() throws Exception {
        MainActivity activity = SignInTest.start();
        IntroLoginFragment screen = loginScreen(activity);
        // From here the stub server refuses connections, so this login ends in the network_unknown
        // toast.
        server.refuse(true);
        logIn(screen, "551234567", "ulduz123");
        assertTrue(Harness.until(() -> activity.getString(R.string.network_unknown).equals(ShadowToast.getTextOfLatestToast())));
        // Lets the failed call settle before the server is reachable again; the same button must
        // then work on a second tap without reopening the screen.
        Harness.run(500);
        server.refuse(false);
        SignInTest.bound(screen, 5).performClick();
        assertTrue(Harness.until(activity::isFinishing));
    }

    @Test
    public void forgotPasswordWorksOnFreshInstallAndShowsUnknownNumberError() throws Exception {
        MainActivity activity = SignInTest.start();
        loginScreen(activity).getView().findViewById(R.id.tv_forgot).performClick();
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroForgotFragment));
        Fragment forgot = Harness.content(activity);
        EditText phone = forgot.getView().findViewById(R.id.tv_phone_number);

        // The screen runs 100 ms after each number is typed, so it has reacted to the text before
        // bound view 4, the send button, is tapped.
        phone.setText("509990011");
        Harness.run(100);
        SignInTest.bound(forgot, 4).performClick();
        assertTrue(Harness.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.MSISDN_UNKNOWN), ShadowToast.getTextOfLatestToast());

        phone.setText("552223344");
        Harness.run(100);
        SignInTest.bound(forgot, 4).performClick();
        assertTrue(Harness.until(() -> Harness.content(activity) instanceof IntroLoginFragment));
        // A known number returns to the password login screen, and the server now holds a password
        // for it.
        assertNotNull(server.password("+994552223344"));
    }
}

/*
 * Drives a language change from the phone-entry screen and checks that the app comes back in
 * Russian. The test taps the language card, picks Russian in the "select-lang" sheet, and reads
 * the restart intent from the alarm that the change scheduled. It then builds the new MainActivity
 * from that intent itself, because the scheduled alarm is only recorded and nothing in the test
 * fires it. The restarted app must show its login label and language card in Russian. After a
 * one-time-code sign-in of an unregistered number, the server's gender list must also come back in
 * Russian. The stub server is shared by the class, and Harness.reset runs after each test.
 */
package az.bakcell.ulduzum.m_intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalCodeFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroLoginLocalFragment;
import az.bakcell.ulduzum.m_intro.ui.IntroUserProvideFragment;
import az.bakcell.ulduzum.m_intro.ui.SelectLandDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.server.StubServer;

/** Language change from the login screen's language card: the app restarts in that language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshInstall() throws Exception {
        Harness.reset();
    }

    @Test
    public void languageCardRestartsAppInRussian() throws Exception {
        MainActivity activity = SignInTest.start();
        // Bound view 1 of the phone-entry screen is the language card; data binding holds it
        // without a tag, so it is reached through SignInTest.bound.
        SignInTest.bound(Harness.content(activity), 1).performClick();
        // Gives the sheet time to be added before it is looked up by its tag.
        Harness.run(100);
        SelectLandDialog sheet = (SelectLandDialog) activity.getSupportFragmentManager().findFragmentByTag("select-lang");
        sheet.getDialog().findViewById(R.id.tv_russia).performClick();

        // The restart comes through the alarm that changeLocale set.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // getSavedIntent unwraps the PendingIntent of the earliest alarm, which must target
        // MainActivity.
        Intent restart = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(Harness.until(() -> Harness.content(restarted) instanceof IntroLoginLocalFragment));
        Fragment login = Harness.content(restarted);
        assertEquals("Войдите с вашим номером Bakcell",
                ((TextView) login.getView().findViewById(R.id.tv_login_backsell)).getText().toString());
        // Bound view 2 of the new login screen shows the code of the chosen language.
        assertEquals("ru", ((TextView) SignInTest.bound(login, 2)).getText().toString());

        // The servers are asked in Russian: the registration form's genders come back in it.
        IntroLoginLocalCodeFragment code = SignInTest.codeScreen(restarted, "557770007");
        assertTrue(Harness.until(() -> server.otp("+994557770007") != null));
        SignInTest.enterCode(code, server.otp("+994557770007"));
        assertTrue(Harness.until(() -> Harness.content(restarted) instanceof IntroUserProvideFragment
                && ((Spinner) Harness.content(restarted).getView().findViewById(R.id.gender)).getCount() > 0));
        Spinner gender = Harness.content(restarted).getView().findViewById(R.id.gender);
        // Position 0 holds the placeholder entry, which is here in Russian, so the list was
        // fetched in the new language.
        assertEquals("Не выбран", gender.getItemAtPosition(0));
    }
}

package az.bakcell.ulduzum.m_user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.m_intro.SignInTest;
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
    private static final String MSISDN = "+994557770005";
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void freshInstall() throws Exception {
        Harness.reset();
    }

    /** A registered subscriber of its own, signed in as the app stores it. */
    private static void signUp() throws Exception {
        Pref.saveUserCredential(new UserCredential(MSISDN, "", ""));
        Ulduzum.getApi().otpSend(MoldFragment.makeDefaultData("OTP_SEND")).execute();
        Map<String, String> code = MoldFragment.makeDefaultData("OTP_GETTOKEN");
        code.put("otpcode", server.otp(MSISDN));
        Pref.saveUserCredential(new UserCredential(MSISDN, "", Ulduzum.getApi().loadOpt(code).execute().body().result.token));
        Map<String, String> form = new HashMap<>(Map.of("name", "Nigar", "sname", "Hasanova", "phone", MSISDN,
                "email", "nigar@example.com", "gender", "2", "city_id", "1", "day_of_birth", "1992-03-04", "operator", "Bakcell"));
        Pref.saveVPNUserInfo(Ulduzum.getVPNApi().subscribers("en", "", form).execute().body().data);
    }

    private static SubscriberResult serverProfile() throws Exception {
        return Ulduzum.getVPNApi().getSubscribers("en", "", Map.of("phone", MSISDN)).execute().body().data;
    }

    private static EditText field(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    @Test
    public void editProfileSavesAndServerReturnsNewValues() throws Exception {
        signUp();
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Harness.until(start::isFinishing));
        MainActivity popup = SignInTest.next(start);
        assertTrue(Harness.content(popup) instanceof PopupFragment);
        popup.findViewById(R.id.cv_log_out).performClick();
        assertTrue(Harness.until(popup::isFinishing));
        MainActivity activity = SignInTest.next(popup);
        MainFragment main = (MainFragment) Harness.content(activity);
        main.getView().findViewById(R.id.tv_setting).performClick();
        assertTrue(Harness.until(() -> main.getChildFragmentManager().findFragmentById(R.id.fl_main_content) instanceof SettingFragment));
        main.getChildFragmentManager().findFragmentById(R.id.fl_main_content).getView().findViewById(R.id.ll_edit_user_info).performClick();
        assertTrue(Harness.until(() -> main.getChildFragmentManager().findFragmentById(R.id.fl_main_content) instanceof UserInfoFragment));
        Fragment screen = main.getChildFragmentManager().findFragmentById(R.id.fl_main_content);
        assertTrue(Harness.until(() -> field(screen, R.id.et_city).getText().length() > 0));
        assertEquals("Nigar", field(screen, R.id.et_name).getText().toString());
        assertEquals("Hasanova", field(screen, R.id.et_surname).getText().toString());
        assertEquals("Baku", field(screen, R.id.et_city).getText().toString());

        // An empty email fails the email check on etEmail; empty name and surname show their
        // error views. Nothing is sent.
        field(screen, R.id.et_email).setText("");
        View save = SignInTest.bound(screen, 7);
        save.performClick();
        assertTrue(field(screen, R.id.et_email).getError() != null);
        field(screen, R.id.et_name).setText("");
        field(screen, R.id.et_surname).setText("");
        field(screen, R.id.et_email).setText("nigar.m@example.com");
        save.performClick();
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tv_name_error).getVisibility());
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tv_surname_error).getVisibility());
        assertEquals("Hasanova", serverProfile().sname);

        field(screen, R.id.et_name).setText("Nigar");
        field(screen, R.id.et_surname).setText("Mammadova");
        save.performClick();
        assertTrue(Harness.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Harness.until(() -> main.getChildFragmentManager().findFragmentById(R.id.fl_main_content) instanceof SettingFragment));
        assertEquals("Mammadova", serverProfile().sname);
        assertEquals("nigar.m@example.com", serverProfile().email);
        assertEquals("Mammadova", Pref.getVPNUserInfo().sname);
    }
}

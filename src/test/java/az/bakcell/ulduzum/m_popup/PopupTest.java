package az.bakcell.ulduzum.m_popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.common.UserCredential;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupDetailFragment;
import az.bakcell.ulduzum.m_popup.ui.PopupFragment;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.mold.MoldFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

/** The popup after the splash: its timer, skip, and its image opening the detail or the partner. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void logout() throws Exception {
        Pref.logout();
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    /**
     * Signs a new subscriber of the operator in as the one-time code login and the registration
     * do, then starts the app: splash, then the popup. A new number sees the popups in order.
     */
    private static MainActivity start(String msisdn) throws Exception {
        Pref.saveUserCredential(new UserCredential(msisdn, "", ""));
        Ulduzum.getApi().otpSend(MoldFragment.makeDefaultData("OTP_SEND")).execute();
        Map<String, String> map = MoldFragment.makeDefaultData("OTP_GETTOKEN");
        map.put("otpcode", server.otp(msisdn));
        Pref.saveUserCredential(new UserCredential(msisdn, "", Ulduzum.getApi().loadOpt(map).execute().body().result.token));
        Map<String, String> user = new HashMap<>();
        user.put("phone", msisdn);
        user.put("name", "Popup");
        user.put("operator", "Bakcell");
        SubscriberResult info = Ulduzum.getVPNApi().getSubscribers("en", "", user).execute().body().data;
        if (TextUtils.isEmpty(info.id)) info = Ulduzum.getVPNApi().subscribers("en", "", user).execute().body().data;
        Pref.saveVPNUserInfo(info);
        return launch();
    }

    /** Starts the app: the splash, then the popup, with its image loaded. */
    private static MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.run(1100);
        MainActivity popup = next(activity);
        assertTrue(Harness.content(popup) instanceof PopupFragment);
        assertTrue(Harness.until(() -> popup.findViewById(R.id.iv_image) != null));
        return popup;
    }

    /** The MainActivity that the app started in place of the one it finished. */
    private static MainActivity next(MainActivity activity) {
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static boolean opened(String subscriberId, String type) {
        return server.stats.stream().anyMatch(s -> s.get("subscriber_id").getAsString().equals(subscriberId)
                && s.get("type").getAsString().equals(type));
    }

    @Test
    public void popupOpensMainAfterItsDurationOrOnSkip() throws Exception {
        MainActivity popup = start("+994557000101");
        Harness.run(4500);
        assertFalse(popup.isFinishing());
        Harness.run(600);
        assertTrue(Harness.content(next(popup)) instanceof MainFragment);
        assertTrue(Harness.until(() -> opened(Pref.getVPNUserInfo().id, "open_soft")));

        MainActivity second = launch();
        second.findViewById(R.id.cv_log_out).performClick();
        assertTrue(Harness.content(next(second)) instanceof MainFragment);
    }

    @Test
    public void popupImageOpensItsDetailOrItsPartner() throws Exception {
        MainActivity popup = start("+994557000102");
        ((View) popup.findViewById(R.id.iv_image).getParent()).performClick();
        Harness.run(100);
        assertTrue(Harness.content(popup) instanceof PopupDetailFragment);
        View detail = Harness.content(popup).getView();
        assertTrue(Harness.until(() -> Harness.texts(detail).contains("Bakı, Nizami küç. 10")));
        assertTrue(Harness.texts(detail).stream().anyMatch(t -> t.startsWith("This weekend")));
        assertTrue(Harness.until(() -> opened(Pref.getVPNUserInfo().id, "special_offer_open")));
        detail.findViewById(R.id.ll_phone).performClick();
        assertEquals("tel:+994124980099", shadowOf(popup).getNextStartedActivity().getDataString());
        popup.onBackPressed();
        assertTrue(Harness.content(next(popup)) instanceof MainFragment);

        MainActivity second = launch();
        ((View) second.findViewById(R.id.iv_image).getParent()).performClick();
        assertTrue(Harness.until(() -> Harness.content(second) instanceof PartnersInfoFragment));
    }
}

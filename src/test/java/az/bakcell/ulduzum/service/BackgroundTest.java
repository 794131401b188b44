/*
 * Tests the work the device starts outside the UI: a push message handled by
 * MyFirebaseMessagingService, the device-token upload, the scheduler's alarm and geofence entries.
 * push hands a message to the service on a worker thread and reads back the notification with id
 * 1. registerGeofences signs in, grants fine location, fires the next scheduled alarm and starts
 * the GeofencingService it requested. The two geofence tests then depend on what that service
 * registered. The stub server is shared by the whole class, and Harness.reset runs after each
 * test.
 */
package az.bakcell.ulduzum.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_notification.NotificationTest;
import az.bakcell.ulduzum.m_notification.ui.NotificationDetailFragment;
import az.bakcell.ulduzum.models.notification.NotifyRegularResult;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.service.geofence.GeofencingService;

import com.google.android.gms.location.GeofencingApi;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

/**
 * The jobs that the device starts: a push message, the device token, the scheduler's alarm and a
 * geofence enter.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * The signed-in subscriber for most tests; the server is later asked whether this number
     * marked a location read.
     */
    private static final String SUBSCRIBER = "+994551234567";
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void end() throws Exception {
        Harness.reset();
    }

    @Test
    public void pushShowsNotificationThatOpensTheNewest() throws Exception {
        NotificationTest.signIn(SUBSCRIBER, "ulduz123", true);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Big <b>sale</b>");
        data.put("body", "20% off today");
        // With notify_location set to open_regular, a tap on the notification is expected to lead
        // to the newest regular notification.
        data.put("notify_location", "open_regular");
        Notification n = push(data);
        // Push notifications are expected on channel "2".
        assertEquals("2", n.getChannelId());
        // Markup in the title is dropped: "Big <b>sale</b>" is shown as "Big sale".
        assertEquals("Big sale", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("20% off today", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The notification's saved intent starts the first activity; the 1200 ms run lets it start
        // the next one, which is then built from the intent it recorded.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        Harness.run(1200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(Harness.until(() -> ((MainFragment) Harness.content(main)).getContentFragment() instanceof NotificationDetailFragment));
        NotifyRegularResult newest = null;
        // The newest entry is picked by comparing created_at as strings, which orders correctly
        // for fixed-width "yyyy-MM-dd HH:mm:ss" stamps.
        for (NotifyRegularResult r : Ulduzum.getVPNApi().notifyRegular("en", "", Collections.singletonMap("subscriber_id", Pref.getVPNUserInfo().id)).execute().body().data)
            if (newest == null || r.created_at.compareTo(newest.created_at) > 0) newest = r;
        assertEquals(newest.subject, ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pushWithoutTitleShowsEmptyTitle() throws Exception {
        // Only a body is sent, so the title key is missing rather than empty.
        Notification n = push(Collections.singletonMap("body", "No title"));
        assertTrue(TextUtils.isEmpty(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("No title", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void deviceTokenIsRegisteredAndShownInSettings() throws Exception {
        // Clearing the stored token makes the app upload the token again when the main screen
        // opens.
        Pref.savePushToken("");
        String token = FirebaseInstanceId.getInstance().getToken();
        MainActivity activity = NotificationTest.mainShell(SUBSCRIBER, "ulduz123", true);
        // The app is expected to store the token locally only after the upload, and the server's
        // profile must then carry the same device_token.
        assertTrue(Harness.until(() -> token.equals(Pref.getPushToken())));
        assertEquals(token, subscriber(SUBSCRIBER).device_token);
        activity.findViewById(R.id.tv_setting).performClick();
        assertTrue(Harness.until(() -> activity.findViewById(R.id.tv_app_firebase_token) != null));
        assertEquals(token, ((TextView) activity.findViewById(R.id.tv_app_firebase_token)).getText().toString());
    }

    @Test
    public void aFailedTokenRequestIsTriedAgainOnlyAFewTimes() throws Exception {
        // A fault of 0 makes the stub close the connection without an answer on every
        // subscribers/create call and count each failure.
        server.faults.put("subscribers/create", 0);
        // The failure counter lives on the shared server, so only the increase during this test is
        // measured.
        int failed = server.failed.get();
        NotificationTest.mainShell(SUBSCRIBER, "ulduz123", true);
        Harness.run(3000);
        int tries = server.failed.get() - failed;
        // Within 3 s there must be at least one retry and at most 16 tries; the message shows the
        // count on failure.
        assertTrue(String.valueOf(tries), tries > 0 && tries <= 16);
    }

    @Test
    public void newTokenIsStoredOnlyOnceTheServerAcceptsIt() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Pref.savePushToken("");
        // With no stored subscriber there is nothing to attach the token to, so this first token
        // must not be stored.
        Pref.saveVPNUserInfo(null);
        service.onNewToken("token-without-subscriber");
        // The phone "12345" fails the stub's "+994 and nine digits" check and gets a 422 reply, so
        // "token-refused" must not be stored either.
        Pref.saveVPNUserInfo(new Gson().fromJson("{\"id\":\"1\",\"phone\":\"12345\"}", SubscriberResult.class));
        service.onNewToken("token-refused");
        Harness.run(1000);
        // An empty stored token after both attempts shows that neither refused token was saved.
        assertEquals("", Pref.getPushToken());

        Pref.saveVPNUserInfo(subscriber("+994991234567"));
        // This subscriber is known to the server, so the upload succeeds and the token is stored
        // only afterwards.
        service.onNewToken("token-accepted");
        assertTrue(Harness.until(() -> "token-accepted".equals(Pref.getPushToken())));
        assertEquals("token-accepted", subscriber("+994991234567").device_token);
    }

    @Test
    public void alarmLoadsLocationsAndRegistersGeofences() throws Exception {
        GeofencingService service = registerGeofences();
        // Two locations are expected from the server's location list after the alarm ran.
        assertEquals(2, Pref.getNotifyLocation().size());
        // deliverEnter reports whether a fence with the id was registered: "102" must be, "999"
        // must not.
        assertTrue(GeofencingApi.deliverEnter("102"));
        assertFalse(GeofencingApi.deliverEnter("999"));
        // The system restarts the sticky service without an intent.
        service.onStartCommand(null, 0, 2);
        Harness.run(100);
        // The fence must still be registered after the restart without an intent.
        assertTrue(GeofencingApi.deliverEnter("102"));
    }

    @Test
    public void geofenceEnterMarksReadAndNotifiesOncePer15Days() throws Exception {
        registerGeofences();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        assertTrue(GeofencingApi.deliverEnter("101"));
        // Entering location 101 is expected to post notification 201 and mark the location read on
        // the server.
        assertTrue(Harness.until(() -> notifications.getNotification(201) != null));
        Notification n = notifications.getNotification(201);
        assertEquals("Coffee nearby", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(Harness.until(() -> server.read(SUBSCRIBER, "101")));

        // Removing the notification makes any repost visible; a second entry straight away must
        // post nothing.
        manager.cancelAll();
        GeofencingApi.deliverEnter("101");
        Harness.run(200);
        assertNull(notifications.getNotification(201));

        // The last-shown time is pushed back 16 days (16 × 24 × 60 × 60 × 1000 = 1,382,400,000
        // ms), past the 15-day wait, so the next entry must notify again.
        Pref.getInstance().save("location-push:101", String.valueOf(System.currentTimeMillis() - 16L * 24 * 60 * 60 * 1000));
        GeofencingApi.deliverEnter("101");
        assertTrue(Harness.until(() -> notifications.getNotification(201) != null));
    }

    /** Fires the scheduler's alarm as the device would and starts the geofencing service that it asks for. */
    private static GeofencingService registerGeofences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationTest.signIn(SUBSCRIBER, "ulduz123", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Sends the PendingIntent of the next scheduled alarm, as the device would when the alarm
        // goes off.
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        assertTrue(Harness.until(() -> shadowOf(app).peekNextStartedService() != null));
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(GeofencingService.class.getName(), intent.getComponent().getClassName());
        // Flags 0 and start id 1 for the first start; the 100 ms run lets the service register its
        // fences.
        GeofencingService service = Robolectric.buildService(GeofencingService.class, intent).create().startCommand(0, 1).get();
        Harness.run(100);
        return service;
    }

    private static Notification push(Map<String, String> data) throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // FCM calls onMessageReceived off the main thread, so it runs on its own thread and is
        // joined before the looper is run.
        Thread thread = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        thread.start();
        thread.join();
        Harness.run(100);
        // The push notification is read back under id 1.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1);
    }

    private static SubscriberResult subscriber(String phone) throws Exception {
        return Ulduzum.getVPNApi().getSubscribers("en", "", Collections.singletonMap("phone", phone)).execute().body().data;
    }
}

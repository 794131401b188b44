/*
 * Turns Firebase Cloud Messaging data messages into a system notification and reports refreshed
 * device tokens to the VPN API. onMessageReceived reads the title and body from the data map and
 * passes them, with the message, to sendNotification. sendNotification also copies the
 * "notify_location" value into the tap intent for MainActivity. onNewToken posts the token with
 * the stored subscriber's phone and the language code. It records the token in Pref only after the
 * server answers with data.
 */
package az.bakcell.ulduzum.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.models.vpn.SubscriberInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("nspDebug", "" + remoteMessage.getData().get("title"));
        Map<String,String> params = remoteMessage.getData();
        // Only the data payload is read. A missing "title" or "body" is null here (logged as
        // "null") and is shown as empty text below.
        String title = params.get("title");
        String messageBody = params.get("body");

        sendNotification(remoteMessage, title, messageBody);
    }


    private void sendNotification(RemoteMessage remoteMessage, String title, String message) {
        // Ulduzum.invokeNotification is queued to run later on the main thread, so when it runs
        // relative to the notification posted below is not fixed.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(Ulduzum::invokeNotification);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.NOTIFICATION_LOCATION, remoteMessage.getData().get("notify_location"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one PendingIntent and
        // replace its extras. Tapping any notification still on screen therefore opens
        // MainActivity with the latest notify_location value. CLEAR_TOP drops any activities above
        // an existing MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Timings in milliseconds: wait 500, vibrate 500, pause 500, vibrate 500, pause 500.
        long[] pattern = { 500, 500, 500, 500, 500 };
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Below O the id stays empty, because channels do not exist there and the builder just
        // needs a non-null id.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = Ulduzum.getInstance().createNotifyChannel(this);
        }
        //Setting up Notification channels for android O and above

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.marker_white)
                .setContentTitle(Html.fromHtml(TextUtils.isEmpty(title) ? "" : title).toString())
                .setContentText(Html.fromHtml(TextUtils.isEmpty(message) ? "" : message).toString())
                .setAutoCancel(true)
                .setVibrate(pattern)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLights(Color.BLUE, 1, 1)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 1 makes each new push replace the previous one instead of stacking.
        notificationManager.notify(1, notificationBuilder.build());
    }


    @Override
    public void onNewToken(String token) {
        System.out.println("FCM: " + token);

        SubscriberResult subscriberResult = Pref.getVPNUserInfo();
        // Without a saved subscriber there is no phone to register the token under, so it is
        // neither sent nor stored, and this method does not retry.
        if (subscriberResult == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", subscriberResult.phone);
        params.put("os", "Android");
        params.put("device_token", token);
        params.put("language", Pref.getLangCode());

        System.out.println("SENDING TOKEN = " + token);
        // The call is asynchronous. savePushToken runs only for a successful response whose body
        // has non-null data, so Pref holds a token only after the server accepted it.
        Ulduzum.getVPNApi()
                .subscribers(Pref.getLangCode(), "", params)
                .enqueue(new Callback<SubscriberInfo>() {
                    @Override
                    public void onResponse(Call<SubscriberInfo> call, Response<SubscriberInfo> response) {
                        if (!response.isSuccessful()) return;

                        SubscriberInfo subscriberInfo = response.body();
                        if (subscriberInfo == null || subscriberInfo.data == null) {
                            System.out.println("ERROR SEND TOKEN");
                            return;
                        }

                        System.out.println("SUCCESS SEND = " + token);
                        Pref.savePushToken(token);
                    }

                    @Override
                    public void onFailure(Call<SubscriberInfo> call, Throwable t) {

                    }
                });
    }
}

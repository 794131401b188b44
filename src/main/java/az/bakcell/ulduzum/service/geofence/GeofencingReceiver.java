/*
 * Handles geofence broadcasts from Play Services by showing a notification for each triggering
 * fence that matches a location cached in Pref. onReceive hands every triggering fence to
 * processGeofence, which finds the cached record with the same id. It limits repeats to one per 15
 * days per location and reports the notification as read through requestReaded. It then posts a
 * notification that opens MainActivity. The cached list and the per-location timestamps are shared
 * through Pref with the code that stores them.
 */
package az.bakcell.ulduzum.service.geofence;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.models.notification.NotifyLocationResult;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeofencingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // If the event reports an error, no fence is processed.
        if (geofencingEvent.hasError()) return;
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        for (Geofence fence : geofencingEvent.getTriggeringGeofences()) {
            Log.d("GEO", "onHandle:" + fence.getRequestId());
            processGeofence(context, fence, geofenceTransition);
        }
    }

    private void processGeofence(Context context, Geofence fence, int transition) {
        String locationId = fence.getRequestId();
        List<NotifyLocationResult> notifyLocationResults = Pref.getNotifyLocation();
        NotifyLocationResult notifyLocation = null;
        // Fence request ids are the record ids used when the fences were built, so a fence whose
        // record is no longer cached is ignored.
        for (NotifyLocationResult result : notifyLocationResults) {
            if (result.id.equals(locationId)) {
                notifyLocation = result;
                break;
            }
        }

        if (notifyLocation == null) return;

        // Push the same location at most once per this many days
        long lastTime = Pref.getInstance().getLastPushLocation(notifyLocation.id);
        int DAYS = 15;
        // Elapsed time is truncated to whole days. After 14 days 23 hours the result is 14, which
        // is under 15, so the push is skipped; at 15 days it goes out. A stored time of 0 means
        // the location was never pushed.
        if (lastTime != 0 && (((System.currentTimeMillis() - lastTime) / 1000 / 60 / 60 / 24) < DAYS)) {
            return;
        }
        // The timestamp and the read report are written before the notification is built. A
        // failure further down still counts as a push for the 15-day limit.
        Pref.getInstance().saveLastPushLocation(notifyLocation.id);
        requestReaded(notifyLocation.id);

        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = Ulduzum.getInstance().createNotifyChannel(context);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        Intent intent = new Intent(context, MainActivity.class);
        // The whole record goes to MainActivity as JSON only when it has a recordid; otherwise a
        // tap just opens the activity.
        if(!TextUtils.isEmpty(notifyLocation.recordid)){
            intent.putExtra(MainActivity.NOTIFICATION_LOCATION, new Gson().toJson(notifyLocation));
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.drawable.marker_white)
                .setContentTitle(Html.fromHtml(notifyLocation.subject))
                .setContentText(Html.fromHtml(notifyLocation.body))
                .setVibrate(new long[]{500, 500})
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // locationId must be a decimal integer or parseInt throws. For an enter transition (1) and
        // id "7" the id is 107, so each location gets its own notification slot.
        int notificationId = transition * 100 + Integer.parseInt(locationId);

        notificationManager.notify(notificationId, builder.build());
    }


    /**
     * Reports the location id as read for the saved subscriber. The response is ignored and
     * exceptions are only printed, so a failure here does not stop the notification.
     */
    private void requestReaded(String notificationId) {
        try {
            Map<String, String> params = new HashMap<>();
            SubscriberResult subscriberResult = Pref.getVPNUserInfo();
            if (subscriberResult == null) return;
            params.put("subscriber_id", subscriberResult.id);
            params.put("notification_id", notificationId);
            Ulduzum.getVPNApi()
                    .readedNotification(Pref.getLangCode(), params).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

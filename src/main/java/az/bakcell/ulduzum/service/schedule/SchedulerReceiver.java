/*
 * On each alarm tick, fetches the subscriber's notify locations from the VPN API and caches them
 * in Pref. If the geofencing service is not running, it starts that service with one geofence per
 * location. GeofencingReceiver later reads this same cached list to match fence ids.
 */
package az.bakcell.ulduzum.service.schedule;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.Pref;
import az.bakcell.ulduzum.models.notification.NotifyLocationInfo;
import az.bakcell.ulduzum.models.notification.NotifyLocationResult;
import az.bakcell.ulduzum.models.vpn.SubscriberResult;
import az.bakcell.ulduzum.service.geofence.GeofencingService;
import az.bakcell.ulduzum.service.geofence.MyGeofence;

import com.google.android.gms.location.Geofence;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import uz.mold.job.JobApi;

public class SchedulerReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // The work, including a blocking Retrofit execute() call, runs inside a JobApi job that
        // returns null on every path.
        JobApi.execute(() -> {
            SubscriberResult subscriberResult = Pref.getVPNUserInfo();
            if (subscriberResult == null) return null;

            HashMap<String, String> params = new HashMap<>();
            params.put("subscriber_id", subscriberResult.id);

            Response<NotifyLocationInfo> response = Ulduzum
                    .getVPNApi().notifyLocation(Pref.getLangCode(), "", params).execute();

            if (!response.isSuccessful()) return null;
            NotifyLocationInfo notifyLocationInfo = response.body();

            // An empty or missing list leaves the previous cache and fences as they were.
            if(notifyLocationInfo != null
                    && notifyLocationInfo.data != null
                    && !notifyLocationInfo.data.isEmpty()){
                Pref.saveNotifyLocation(notifyLocationInfo.data);
                start(context, notifyLocationInfo);
            }

            return null;
        });
    }

    private void start(Context context, NotifyLocationInfo notifyLocationInfo) {
        // While the service is running, a newer list is cached but not registered. Fences are
        // rebuilt only on a tick when the service is not running.
        if (isServiceRunning(context, GeofencingService.class.getName())) return;

        List<MyGeofence> geofenceList = new ArrayList<>();
        for (NotifyLocationResult item : notifyLocationInfo.data) {
            // coordinates are "latitude,longitude"
            String[] coordinates = item.coordinates.split(",");
            // For "40.4, 49.8" the trimmed parts give latitude 40.4 and longitude 49.8. A value
            // without a comma makes coordinates[1] throw.
            double latitude = Double.parseDouble(coordinates[0].trim());
            double longitude = Double.parseDouble(coordinates[1].trim());
            // Each record id becomes the fence request id, which GeofencingReceiver later parses
            // as an integer. Every fence gets the fixed value 50 and asks only for entry
            // transitions.
            geofenceList.add(new MyGeofence(item.id,
                    latitude,
                    longitude,
                    50,
                    Geofence.GEOFENCE_TRANSITION_ENTER));
        }


        Intent intent = new Intent(context, GeofencingService.class);
        // A random action string makes each start intent differ from the one before.
        intent.setAction(String.valueOf(Math.random()));
        intent.putExtra(GeofencingService.EXTRA_ACTION, GeofencingService.Action.ADD);
        intent.putExtra(GeofencingService.EXTRA_GEOFENCE, new Gson().toJson(geofenceList));

        // From O onward this start must use startForegroundService, and GeofencingService then
        // calls startForeground in onCreate.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE );
        // Looks for the full class name among the running services that ActivityManager reports.
        for ( ActivityManager.RunningServiceInfo service : manager.getRunningServices( Integer.MAX_VALUE ) ) {
            if ( service.service.getClassName().equals( serviceName ) ) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Runs a foreground service that registers a batch of geofences with Play Services and routes
 * their events to GeofencingReceiver. A start intent carries Action.ADD and a JSON list of
 * MyGeofence. onStartCommand converts the list to Geofence objects and connects a new
 * GoogleApiClient. onConnected, called once the client connects, builds the request and adds the
 * fences. mAction, mGeofenceListsToAdd and transitionType carry state from onStartCommand to
 * onConnected, so they must be set before connect is called.
 */
package az.bakcell.ulduzum.service.geofence;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GeofencingService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    /**
     * Serializable so the value can travel as an intent extra under EXTRA_ACTION.
     */
    public enum Action implements Serializable {
        ADD,
        REMOVE
    }

    public final static String EXTRA_ACTION = "action";
    public final static String EXTRA_GEOFENCE = "geofence";
    public final static String EXTRA_REQUEST_IDS = "requestId";

    private static final String NAME = "GeofencingService";

    private GoogleApiClient mGoogleApiClient;
    /**
     * Kept across starts and cleared on each ADD, so a new batch replaces the previous one in this
     * list rather than adding to it.
     */
    private List<Geofence> mGeofenceListsToAdd = new ArrayList<>();
    private int transitionType;

    private Action mAction;

    @Override
    public void onCreate() {
        super.onCreate();

        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = Ulduzum.getInstance().createGeofencingChannel(this);
        }

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("Geofencing")
                .setSmallIcon(R.drawable.marker_white)
                .build();
        // Calling startForeground in onCreate meets the rule that a service launched with
        // startForegroundService on O and later must go foreground promptly. Id 2 keeps this
        // notification apart from the push notification with id 1.
        startForeground(2, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d("GEO", "Location service started");

        // A start without ADD, or a sticky restart with no intent, still connects the client but
        // registers nothing.
        mAction = intent == null ? null : (Action) intent.getSerializableExtra(EXTRA_ACTION);
        if (mAction == Action.ADD) { // add
            Type type = new TypeToken<List<MyGeofence>>(){}.getType();
            // The extra must hold a JSON array of MyGeofence, and toGeofence turns each entry into
            // a Geofence.
            List<MyGeofence> geofences = new Gson().fromJson(intent.getStringExtra(EXTRA_GEOFENCE), type);

            transitionType = Geofence.GEOFENCE_TRANSITION_ENTER;

            mGeofenceListsToAdd.clear();
            for (MyGeofence gf : geofences) {
                mGeofenceListsToAdd.add(gf.toGeofence());
            }
        }

        // Every start builds and connects a new client and stores it in the field, replacing the
        // reference to any earlier one.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        mGoogleApiClient.connect();

        // START_STICKY lets the system restart the service with a null intent, which the null
        // check above handles.
        return START_STICKY;
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d("GEO", "Location client connected");

        PendingIntent pendingIntent;
        GeofencingRequest geofencingRequest;

        if (mAction == Action.ADD) { // add
            GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
            Log.d("GEO", "Location client adds geofence");
            // After an ADD, transitionType is always ENTER, so INITIAL_TRIGGER_ENTER is used. A
            // device already inside a fence when it is added gets an enter event right away.
            builder.setInitialTrigger(transitionType != Geofence.GEOFENCE_TRANSITION_ENTER ? GeofencingRequest.INITIAL_TRIGGER_EXIT : GeofencingRequest.INITIAL_TRIGGER_ENTER);
            builder.addGeofences(mGeofenceListsToAdd);
            geofencingRequest = builder.build();
            pendingIntent = getPendingIntent();

            // Without fine location permission the fences cannot be added, so the service stops
            // itself instead.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                stopSelf();
                return;
            }
            LocationServices.GeofencingApi.addGeofences(mGoogleApiClient, geofencingRequest, pendingIntent);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e("GEO", "onConnectionSuspended i = " + i);
    }

    /**
     * Fence events arrive as broadcasts to GeofencingReceiver through this PendingIntent.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(this, GeofencingReceiver.class);
        return PendingIntent.getBroadcast(this, 0, intent, 0);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("GEO", "Location client connection failed: " + connectionResult.getErrorCode());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        Log.d("GEO", "Location service destroyed");
        super.onDestroy();
    }
}

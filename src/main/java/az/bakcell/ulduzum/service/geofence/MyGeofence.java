/*
 * Holds a circular geofence's request id, centre, radius and transition mask as public final
 * fields. toGeofence builds the Play services Geofence from them, with no expiry.
 */
package az.bakcell.ulduzum.service.geofence;

import com.google.android.gms.location.Geofence;

/**
 * A circular geofence as plain fields, so that Gson can hand it to GeofencingService in an intent.
 */
public class MyGeofence {
    public final String id;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final int transitionType;

    public MyGeofence(String id, double latitude, double longitude, float radius, int transitionType) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionType = transitionType;
    }

    public Geofence toGeofence() {
        // The radius is in metres, and transitionType is passed through as given.
        return new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transitionType)
                .build();
    }
}

// Stand-in for Google Play services location (needs a device and Google's servers): holds only
// the members this app calls.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

/**
 * The geofence transition carried by an intent that GeofencingApi sent.
 */
public final class GeofencingEvent {
    private final int transition;
    private final List<Geofence> triggeringGeofences;

    private GeofencingEvent(int transition, List<Geofence> triggeringGeofences) {
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        String[] ids = intent.getStringArrayExtra(GeofencingApi.EXTRA_REQUEST_IDS);
        return new GeofencingEvent(intent.getIntExtra(GeofencingApi.EXTRA_TRANSITION, -1),
                ids == null ? Collections.emptyList() : GeofencingApi.find(ids));
    }

    /**
     * True for an intent that carries no geofence transition.
     */
    public boolean hasError() {
        return transition == -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }
}

// Stand-in for Google Play services location (needs a device and Google's servers): holds only
// the members this app calls.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the registered geofences, each with the PendingIntent that its transitions are sent to.
 * The stand-in watches no location: the device's host (a test or the start harness) reports a
 * transition through deliverEnter.
 */
public class GeofencingApi {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.transition";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.request_ids";

    private static final Map<String, Registration> REGISTERED = new LinkedHashMap<>();

    private static final class Registration {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final Context context;

        Registration(Geofence geofence, PendingIntent pendingIntent, Context context) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.context = context;
        }
    }

    /**
     * Registers the request's geofences; one with the same request id is replaced.
     */
    public void addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (REGISTERED) {
            for (Geofence geofence : request.getGeofences()) {
                REGISTERED.put(geofence.getRequestId(), new Registration(geofence, pendingIntent, client.getContext()));
            }
        }
    }

    /**
     * Reports that the device entered the registered geofence: its PendingIntent is sent with
     * the event, as GeofencingEvent.fromIntent reads it. False when no such geofence is
     * registered or the PendingIntent was cancelled.
     */
    public static boolean deliverEnter(String requestId) {
        Registration registration;
        synchronized (REGISTERED) {
            registration = REGISTERED.get(requestId);
        }
        if (registration == null) return false;
        Intent event = new Intent()
                .putExtra(EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra(EXTRA_REQUEST_IDS, new String[]{requestId});
        try {
            registration.pendingIntent.send(registration.context, 0, event);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    /**
     * The registered geofences named by the ids, in that order; unknown ids are skipped.
     */
    static List<Geofence> find(String[] requestIds) {
        List<Geofence> found = new ArrayList<>();
        synchronized (REGISTERED) {
            for (String id : requestIds) {
                Registration registration = REGISTERED.get(id);
                if (registration != null) found.add(registration.geofence);
            }
        }
        return found;
    }
}

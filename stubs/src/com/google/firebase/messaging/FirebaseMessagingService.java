// Stand-in for Firebase (needs Google's servers): holds only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that push messages and new tokens are handed to. With no push server, the
 * device's host (a test or the start harness) calls onMessageReceived with a RemoteMessage built
 * from a data map, off the main thread as a push arrives.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for Firebase (needs Google's servers): holds only the members this app calls.
package com.google.firebase.messaging;

/**
 * Push messaging settings. The stand-in has no push server, so auto-init is only kept.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}

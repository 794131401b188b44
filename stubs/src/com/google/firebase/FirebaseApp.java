// Stand-in for Firebase (needs Google's servers): holds only the members this app calls.
package com.google.firebase;

import android.content.Context;

/**
 * The app's Firebase instance, holding the application context.
 */
public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }
}

// Stand-in for the uz.mold.dialog library (no registry serves it): holds only what this app calls.
package uz.mold.dialog;

import android.content.Context;

/**
 * Keeps the application context for the dialog helpers.
 */
public class DialogApi {
    static Context context;

    public static void init(Context context) {
        DialogApi.context = context.getApplicationContext();
    }
}

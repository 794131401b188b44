/*
 * Base activity that wraps each attached context with the saved locale and publishes the wrapped
 * context as Ulduzum's base context. Changing the language saves the code, shows a progress dialog
 * that cannot be cancelled, and schedules MainActivity to start again through AlarmManager shortly
 * afterward.
 */
package az.bakcell.ulduzum.mold;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.Ulduzum;
import az.bakcell.ulduzum.common.LocaleHelper;
import az.bakcell.ulduzum.common.Pref;

public abstract class MoldActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Context newContext = LocaleHelper.setLocale(newBase);
        super.attachBaseContext(newContext);
        // Stored after the locale wrap so that model getters reading Ulduzum.getMyBaseContext()
        // resolve strings in the chosen language.
        Ulduzum.mBaseContext = newContext;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved locale after a configuration change, such as rotation, which could
        // otherwise bring back the system language.
        LocaleHelper.setLocale(this);
    }

    /**
     * The new language takes effect only when MainActivity starts again about 100 ms later;
     * nothing in this method finishes the current activity or dismisses the dialog.
     */
    public void changeLocale(String langCode){
        Pref.saveLangCode(langCode);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        Intent restartIntent = new Intent(this, MainActivity.class);
        // NEW_TASK lets the alarm start the activity from outside an activity stack, and CLEAR_TOP
        // drops activities above an existing instance.
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        int requestCode = 10;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, restartIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
    }

    /**
     * Casts without a check, so passing an activity that is not a MoldActivity throws
     * ClassCastException.
     */
    public static void changeLocale(Activity  activity, String langCode){
        ((MoldActivity)activity).changeLocale(langCode);
    }
}

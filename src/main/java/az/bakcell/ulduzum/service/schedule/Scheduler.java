/*
 * Schedules a repeating wakeup alarm that broadcasts to SchedulerReceiver about once a minute.
 */
package az.bakcell.ulduzum.service.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class Scheduler {


    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, SchedulerReceiver.class);

        // The same request code and intent yield the same PendingIntent, so calling start again
        // replaces the existing alarm instead of adding a second.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void start(Context context) {
        PendingIntent scheduler = getPendingIntent(context);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int PERIOD = 1000 * 60; // one minute

        // The alarm is inexact, so the system may batch deliveries. It counts elapsed time
        // including sleep and wakes the device, and it first fires about one minute after start.
        manager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + PERIOD,
                PERIOD,
                scheduler);

    }
}

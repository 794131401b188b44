// Stand-in for the uz.mold.job library (no registry serves it): holds only what this app calls.
package uz.mold.job;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs on background threads.
 */
public class JobApi {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "JobApi");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Runs the job off the main thread; its result is dropped and a failure is logged.
     */
    public static <T> void execute(ShortJob<T> job) {
        EXECUTOR.execute(() -> {
            try {
                job.execute();
            } catch (Exception e) {
                Log.e("JobApi", "job failed", e);
            }
        });
    }
}

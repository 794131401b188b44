// Stand-in for the uz.mold.job library (no registry serves it): holds only what this app calls.
package uz.mold.job;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs jobs on background threads and hands each outcome to its listener on the main thread,
 * until stopListening is called.
 */
public class JobMate {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Set<Job<?>> listening = new HashSet<>();

    public interface Always<T> {
        void apply(boolean success, T result, Throwable error);
    }

    public class Job<T> {
        private Always<T> listener;
        private boolean done;
        private boolean success;
        private T result;
        private Throwable error;

        /**
         * Sets the listener that gets the outcome, success or failure, on the main thread.
         */
        public void always(Always<T> listener) {
            this.listener = listener;
            if (done) deliver();
        }

        private void finish(boolean success, T result, Throwable error) {
            this.done = true;
            this.success = success;
            this.result = result;
            this.error = error;
            if (listener != null) deliver();
        }

        private void deliver() {
            if (listening.remove(this)) listener.apply(success, result, error);
        }
    }

    public <T> Job<T> execute(ShortJob<T> shortJob) {
        Job<T> job = new Job<>();
        listening.add(job);
        JobApi.EXECUTOR.execute(() -> {
            try {
                T result = shortJob.execute();
                MAIN.post(() -> job.finish(true, result, null));
            } catch (Throwable e) {
                MAIN.post(() -> job.finish(false, null, e));
            }
        });
        return job;
    }

    /**
     * Drops the listeners of every job still running; their outcomes are not delivered.
     */
    public void stopListening() {
        listening.clear();
    }
}

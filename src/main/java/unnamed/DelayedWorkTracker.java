/*
 * Keeps a scheduler, a clock and an initially empty map of scheduled work, with a log tag built
 * once through Logger3's prefix.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final m06 scheduler;
    public final rxa clock;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(m06 scheduler, rxa clock2, DelayRunner delayRunner) {
        this.scheduler = scheduler;
        this.clock = clock2;
        this.scheduledWork = new HashMap<>();
    }
    static {
        String tagWithPrefix = Logger3.tagWithPrefix("DelayedWorkTracker");
        TAG = tagWithPrefix;
    }
}

/*
 * Completion callback that handles a result (case 0) and a failure (any other case) the same way.
 * It drops its key from the shared ResultCache.pending map, sets its done flag, and calls
 * ResultCache.onAllFinished when that removal leaves the map empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheCleanupCallback implements ResultCallback {
    public final int caseIndex;
    public final String key;
    public final AtomicBoolean done;

    public CacheCleanupCallback(String str, AtomicBoolean ab, int i) {
        this.caseIndex = i;
        this.key = str;
        this.done = ab;
    }

    @Override
    public final void onResult(Object obj) {
        final int i = this.caseIndex;
        final AtomicBoolean done = this.done;
        final String str = this.key;

        switch (i) {
            case 0: {
                // The cast checks that a success delivers a ResultState. The state itself is never
                // read.
                ResultState state = (ResultState) obj;
                HashMap pending = ResultCache.pending;
                pending.remove(str);
                done.set(true);
                // Only a call that leaves the map empty triggers onAllFinished. Removing a key
                // that is already absent still fires it again if the map is empty at that point.
                if (pending.size() == 0) {
                    ResultCache.onAllFinished();
                }
                return;
            }
            default: {
                // A failure releases the key exactly like a success. The error is cast to
                // Throwable but not passed on.
                Throwable e = (Throwable) obj;
                HashMap pending = ResultCache.pending;
                pending.remove(str);
                done.set(true);
                if (pending.size() == 0) {
                    ResultCache.onAllFinished();
                }
                return;
            }
        }
    }
}

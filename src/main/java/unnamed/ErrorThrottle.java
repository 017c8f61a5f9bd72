/*
 * Collects errors reported in a burst and, once a 200 ms deadline passes, rethrows the first one
 * with the later error attached as suppressed. The deadline opens only while
 * LoaderState.pendingCount is zero or below. A report that does not throw moves nextCheck 50 ms
 * ahead.
 */
package unnamed;

import android.os.SystemClock;

public final class ErrorThrottle {
    public Exception pendingError;
    /**
     * Long.MIN_VALUE plus one marks a time as unset.
     */
    public long deadline = -9223372036854775807L;
    public long nextCheck = -9223372036854775807L;

    public void reportError(Exception error) {
        long now = SystemClock.elapsedRealtime();
        if (this.pendingError == null) {
            this.pendingError = error;
        }
        if (this.deadline == -9223372036854775807L && LoaderState.pendingCount.get() <= 0) {
            this.deadline = now + 200L;
        }
        // Example: a first error at 1000 ms sets the deadline to 1200. A report at 1250 throws the
        // first error with the new one suppressed, and all three fields are reset.
        if (this.deadline != -9223372036854775807L && now >= this.deadline) {
            Exception thrown = this.pendingError;
            // Skips attaching an error to itself, because addSuppressed rejects self-suppression.
            if (thrown != error) {
                thrown.addSuppressed(error);
            }
            this.pendingError = null;
            this.deadline = -9223372036854775807L;
            this.nextCheck = -9223372036854775807L;
            throw sneakyThrow(thrown);
        }
        this.nextCheck = now + 50L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

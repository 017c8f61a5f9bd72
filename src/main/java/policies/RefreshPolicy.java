package policies;

/**
 * When a RefreshingSource asks its loader for fresh data: on the first collection of the source, and
 * again on a later collection only while no refresh has gone through yet (the last one failed or was
 * never run). Between those, the stored data is kept fresh by its own sync (for contacts the
 * "contacts.fetch" work, itself held back by the app's RateLimiter).
 */
public final class RefreshPolicy {
    private boolean refreshed;
    private boolean running;

    /** Whether a collection that starts now asks the loader; true marks a refresh as running. */
    public synchronized boolean startRefresh() {
        if (refreshed || running) {
            return false;
        }
        running = true;
        return true;
    }

    /** The loader's run is over; done tells whether it went through. */
    public synchronized void finishRefresh(boolean done) {
        running = false;
        refreshed = refreshed || done;
    }
}

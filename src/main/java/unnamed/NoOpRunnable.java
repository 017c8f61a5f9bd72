/*
 * Runnable that does nothing, for callers needing a callback without action.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}

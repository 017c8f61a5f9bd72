/*
 * Cancels a runnable posted to the host's handler by removing it from the queue. If it already ran
 * or was never posted, the removal does nothing.
 */
package unnamed;

public final class RunnableCanceller implements Action3 {
    public final MainCoroutineContext host;
    public final Runnable pendingRunnable;

    public RunnableCanceller(MainCoroutineContext mainCoroutineContext, Runnable runnable) {
        this.host = mainCoroutineContext;
        this.pendingRunnable = runnable;
    }

    @Override
    public final void perform() {
        Runnable runnable = this.pendingRunnable;
        MainCoroutineContext mainCoroutineContext = this.host;
        mainCoroutineContext.handler.removeCallbacks(runnable);
    }
}

/*
 * A Runnable that completes a shared PendingCounter with a stored value. Whether it decrements the
 * counter before checking depends on the mode.
 */
package unnamed;

public final class CounterTask implements Runnable {
    public final PendingCounter owner;
    public final Object value;
    public final int mode;

    public CounterTask(PendingCounter counter, Object obj, int mode) {
        this.mode = mode;
        this.owner = counter;
        this.value = obj;
    }

    public final void run() {
        int mode = this.mode;
        Object obj = this.value;
        PendingCounter counter = this.owner;
        switch (mode) {
            case 0:
                // Mode 0 never decrements. With pending at 0 it completes the counter; with
                // pending at 2 it does nothing.
                if (counter.pending == 0) {
                    counter.complete(obj);
                }
                break;
            // Any non-zero mode counts down. Pending 1 drops to 0 and completes; pending 3 drops
            // to 2 and waits for later runs.
            default:
                // Count down first and complete once nothing is pending
                if (--counter.pending == 0) {
                    counter.complete(obj);
                }
        }
    }
}

/*
 * Runnable that calls runCleanup on a PeriodicCleaner; the id given at construction decides
 * whether the cleaner's pendingTask is cleared first.
 */
package unnamed;

public final class CleanupTask2 implements Runnable {
    public final int $id;
    public final PeriodicCleaner this$0;

    public CleanupTask2(PeriodicCleaner hashedWheelTimer, int id) {
        this.$id = id;
        this.this$0 = hashedWheelTimer;
    }

    @Override
    public final void run() {
        switch(this.$id) {
            // Id 0 sets pendingTask to null before cleaning, so the field is already empty while
            // runCleanup runs; any other id only cleans.
            case 0: {
                this.this$0.pendingTask = null;
                this.this$0.runCleanup();
                return;
            }
            default: {
                this.this$0.runCleanup();
                return;
            }
        }
    }
}

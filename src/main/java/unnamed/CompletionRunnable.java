/*
 * Completion callback bound to a pending task. When notified, it marks the task finished and then
 * refreshes the task's host, so the refresh comes after the finish. Both kind values run these
 * same two steps in the same order.
 */
package unnamed;

public final class CompletionRunnable implements CompletionListener {

    public final PendingTask owner;

    public CompletionRunnable(PendingTask owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onComplete() {

        switch (this.kind) {
            case 0:
                {
                    PendingTask task = this.owner;
                    task.finish();
                    task.host.refresh();
                    return;
                }
            default:
                {
                    PendingTask task = this.owner;
                    task.finish();
                    task.host.refresh();
                    return;
                }
        }

    }

    public final int kind;

}

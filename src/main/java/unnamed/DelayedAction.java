/*
 * Scheduled task that, when run, resumes the waiting continuation on the stored dispatcher;
 * toString appends that continuation to the parent's text.
 */
package unnamed;

public final class DelayedAction
extends ScheduledTask {
    public final WaitingContinuation owner;
    public final TaskDispatcher target;

    public DelayedAction(TaskDispatcher dispatcher, long time, WaitingContinuation continuation) {
        // The time is handed to ScheduledTask, which holds the scheduling data; this class only
        // keeps the dispatcher and the continuation.
        super(time);
        this.target = dispatcher;
        this.owner = continuation;
    }

    @Override
    public final void run() {
        TaskDispatcher dispatcher = this.target;
        this.owner.resumeOn(dispatcher);
    }

    @Override
    public final String toString() {
        return super.toString() + this.owner;
    }
}

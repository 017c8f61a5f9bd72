/*
 * Adapts a coroutine Job to FrameCallbackHandler. start, pause and resume do nothing, and onFrame
 * returns the Unit2 singleton. Two delegates are equal exactly when their jobs are equal, and the
 * hash is the job's hash, so equality and hashing agree.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements FrameCallbackHandler {
    public final Job job;

    @Override
    public final Object onFrame(FrameEvent event) {
        return Unit2.INSTANCE;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BaseRequestDelegate) {
            Job otherJob = ((BaseRequestDelegate) other).job;
            if (this.job.equals(otherJob)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final void start() {
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }

    public BaseRequestDelegate(Job job) {
        this.job = job;
    }
}

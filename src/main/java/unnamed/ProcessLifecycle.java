/*
 * Single shared lifecycle owner that counts resumed activities and feeds resume events into its
 * state registry. On the first resume it dispatches ON_RESUME while a resume is pending; otherwise
 * it cancels any posted delayedPauseRunnable on the handler.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import android.os.Handler;

public final class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    public int startedCounter;
    public int resumedCounter;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean pendingPause = true;
    public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this, true);
    public final RunnableTask delayedPauseRunnable = new RunnableTask(11, this);
    public final ActivityCallbacks activityCallbacks = new ActivityCallbacks(this);

    public final void activityResumed() {
        int i = this.resumedCounter + 1;
        this.resumedCounter = i;
        // Only the step from zero to one resumed activity acts; later resumes just raise the
        // count.
        if (i == 1) {
            if (this.pendingResume) {
                this.registry.handleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingResume = false;
                return;
            }
            Handler handler = this.handler;
            // Throws NullPointerException here if handler is still null.
            handler.getClass();
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override
    public final LifecycleStateRegistry getLifecycle() {
        return this.registry;
    }
}

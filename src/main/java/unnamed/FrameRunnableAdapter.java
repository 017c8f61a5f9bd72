/*
 * Adapts a RunnableTask to a Choreographer frame callback, running it on each posted frame and
 * ignoring the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameRunnableAdapter implements Choreographer.FrameCallback {

    public final RunnableTask task;

    public FrameRunnableAdapter(RunnableTask task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}

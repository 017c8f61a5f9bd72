/*
 * Frame timing source built on Choreographer vsync callbacks that carry frame timelines. Each
 * vsync records the frame time and a refresh interval taken from the first two timelines, then
 * posts a follow-up task 500 ms later. A change to display 0 posts another vsync callback.
 * unscheduleFrame removes the listener, the pending tasks and the callback, and resets both
 * timings to the unset value.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class VsyncDisplayListener extends VsyncFrameListener implements Choreographer.VsyncCallback {
    public final Handler handler;

    public VsyncDisplayListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = Padding.createHandler(null);
    }

    @Override
    public final void scheduleFrame() {
        // The display listener is registered with a freshly created handler, not the stored one.
        Handler handler = Padding.createHandler(null);
        this.displayManager.registerDisplayListener(this, handler);
        this.choreographer.postVsyncCallback(this);
    }

    @Override
    public final void unscheduleFrame() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages((Object)null);
        this.choreographer.removeVsyncCallback(this);
        // Both timings return to the same value that onVsync writes when no interval is known.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.lastRefreshTimeNanos = -9223372036854775807L;
    }

    public final void requestFrame() {
        this.choreographer.postVsyncCallback(this);
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only display id 0 triggers an extra vsync callback.
        if (displayId == 0) {
            this.choreographer.postVsyncCallback(this);
        }
    }

    @Override
    public final void onVsync(Choreographer.FrameData data) {
        this.lastFrameTimeNanos = data.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = data.getFrameTimelines();
        if (frameTimelines.length >= 2) {
            // Example: timelines presenting at 1,000,000 and 17,666,667 ns give a 16,666,667 ns
            // interval. Equal times give the unset value instead of zero.
            long delta = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
            if (delta == 0L) {
                delta = -9223372036854775807L;
            }
            this.lastRefreshTimeNanos = delta;
        } else {
            this.lastRefreshTimeNanos = -9223372036854775807L;
        }
        // The follow-up task goes on the stored handler, whose pending messages unscheduleFrame
        // removes.
        this.handler.postDelayed(new RenderTask2(11, this), 500L);
    }
}

/*
 * Tracks the display's refresh period and the latest vsync frame time while it is scheduled.
 * scheduleFrame registers for display changes, posts a Choreographer frame callback and records
 * the refresh period. doFrame stores each frame time and re-posts itself. onDisplayChanged
 * re-reads the period for display 0. unscheduleFrame undoes the registration and resets both
 * fields to the same large negative value.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayRefreshTracker
        extends VsyncFrameListener
        implements Choreographer.FrameCallback {

    @Override
    public final void scheduleFrame() {
        // The listener handler comes from the calling thread's looper, so display-change callbacks
        // arrive on that thread.
        this.displayManager.registerDisplayListener(this, androidx.media3.common.util.Util.createHandlerForCurrentLooper(null));
        Choreographer.FrameCallback frameCallback = this;
        this.choreographer.postFrameCallback(frameCallback);

        Display display = this.displayManager.getDisplay(0);
        long refreshRateNs;
        if (display != null) {
            double refreshRateHz = display.getRefreshRate();
            // The period is converted from hertz to nanoseconds, and the cast truncates the
            // fraction: at 60 Hz, 1e9 / 60 is 16,666,666.67, stored as 16,666,666.
            long l = (long) (1000000000L / refreshRateHz);
            refreshRateNs = l;
        } else {
            AppLog.log("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, the same large negative value that unscheduleFrame writes is stored
            // instead of a period.
            refreshRateNs = -9223372036854775807L;
        }

        // Despite its name, this field receives a refresh period, not a timestamp.
        lastRefreshTimeNanos = refreshRateNs;
    }

    @Override
    public final void unscheduleFrame() {
        this.displayManager.unregisterDisplayListener(this);
        Choreographer.FrameCallback frameCallback = this;
        this.choreographer.removeFrameCallback(frameCallback);

        // Both tracked values are reset together, so neither keeps a reading from before the
        // listener stopped.
        long l = -9223372036854775807L;

        lastFrameTimeNanos = l;
        lastRefreshTimeNanos = l;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;

        Choreographer.FrameCallback frameCallback = this;
        // The callback re-posts itself with a 500 ms delay, so the frame time is refreshed about
        // twice a second rather than on every vsync.
        this.choreographer.postFrameCallbackDelayed(frameCallback, 500L);
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only display 0, the default display, affects the stored period.
        if (displayId != 0) {
            return;
        }

        this.choreographer.postFrameCallback(this);

        Display display = this.displayManager.getDisplay(0);
        long refreshRateNs;
        if (display != null) {
            double refreshRateHz = display.getRefreshRate();
            long l = (long) (1000000000L / refreshRateHz);
            refreshRateNs = l;
        } else {
            AppLog.log("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            refreshRateNs = -9223372036854775807L;
        }

        lastRefreshTimeNanos = refreshRateNs;
    }

    public DisplayRefreshTracker(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }
}

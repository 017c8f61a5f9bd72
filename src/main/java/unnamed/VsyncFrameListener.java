/*
 * Base for display listeners that track vsync frame timing through a Choreographer. Subclasses
 * supply the frame scheduling.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class VsyncFrameListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Both times start at the same unset marker. They are volatile, so writes from one thread are
     * seen by readers on another.
     */
    public volatile long lastFrameTimeNanos = -9223372036854775807L;
    public volatile long lastRefreshTimeNanos = -9223372036854775807L;

    public VsyncFrameListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    /**
     * Subclasses decide how frame callbacks start; this base never calls it.
     */
    public abstract void scheduleFrame();

    public abstract void unscheduleFrame();

    /**
     * Added and removed displays are ignored.
     */
    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }
}

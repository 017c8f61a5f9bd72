/*
 * A snapping smooth scroller that moves fast and short: 100 ms per inch, and at most 100 ms of
 * linear time. When the target view appears, it asks ScrollHelper for the snap distance and
 * schedules a decelerating scroll covering it.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SpeedCappedSmoothScroller extends SnapSmoothScroller {
    public final ScrollHelper host;

    public SpeedCappedSmoothScroller(ScrollHelper host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics metrics) {
        // Milliseconds per pixel; at 420 dpi this gives about 0.238 ms, so 420 pixels, one inch,
        // take 100 ms.
        return 100.0F / metrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Caps the linear time at 100 ms however far the scroll goes.
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    public final void onTargetFound(View view, SmoothScrollAction action) {
        ScrollHelper host = this.host;
        int[] distances = host.calculateDistanceToFinalSnap(host.recyclerView.getLayoutManager(), view);
        int dx = distances[0];
        int dy = distances[1];
        // Stretch the linear scroll time to cover the decelerating interpolation.
        int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
        // A time of zero or less leaves the action untouched, so no scroll step is issued.
        if (time > 0) {
            action.dx = dx;
            action.dy = dy;
            action.duration = time;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}

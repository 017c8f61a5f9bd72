/*
 * Moves a view's transform step by step while an OverScroller fling runs. Each run translates the
 * owner's matrix by the last position minus the current one, applies it, and reposts itself 16 ms
 * later until the scroller finishes. lastX and lastY must hold the fling's start position before
 * the first run. Example: with lastX at 100 and a current x of 90, the matrix moves by +10.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
    public final ZoomController owner;
    public final OverScroller scroller;
    public int lastX;
    public int lastY;

    public FlingRunnable(ZoomController zoomAnimatedView, Context context) {
        this.owner = zoomAnimatedView;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        OverScroller overScroller = this.scroller;
        // computeScrollOffset advances the scroller to its current time, and it is reached only
        // while the scroller is not finished.
        if (!overScroller.isFinished() && overScroller.computeScrollOffset()) {
            int newX = overScroller.getCurrX();
            int newY = overScroller.getCurrY();
            ZoomController controller = this.owner;
            controller.matrix.postTranslate(this.lastX - newX, this.lastY - newY);
            controller.applyMatrix();
            // The position is saved so that the next frame translates only by the new change.
            this.lastX = newX;
            this.lastY = newY;
            controller.view.postDelayed(this, 16);
        }
    }
}

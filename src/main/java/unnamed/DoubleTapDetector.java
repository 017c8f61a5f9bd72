/*
 * Turns each touch-up into a tap on the owning TapTarget and records when it happened, keeping
 * tapPending set only while taps follow each other within 300 ms.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapDetector implements View.OnTouchListener {

    public final TapTarget owner;

    public DoubleTapDetector(TapTarget owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            long now = SystemClock.uptimeMillis();
            TapTarget self = owner;
            long elapsed = now - self.lastTapTime;
            // A gap over 300 ms, or a negative one, clears tapPending before handleTap runs, so
            // handleTap sees it set only for a tap that follows the previous one closely.
            if (elapsed < 0 || elapsed > 300) {
                self.tapPending = false;
            }
            self.handleTap();
            self.tapPending = true;
            self.lastTapTime = SystemClock.uptimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

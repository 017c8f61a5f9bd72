/*
 * Each gesture callback asks the router for the listener that should handle the event, calls the
 * same method on it and returns its result. The double-tap callbacks cast the routed object to
 * OnDoubleTapListener, and the others cast it to OnGestureListener. The router is built over a
 * SimpleOnGestureListener, which implements both interfaces.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Combines GestureDetector.OnGestureListener and GestureDetector.OnDoubleTapListener into one
 */
public final class GestureForwarder implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * The router is the only state, and each forwarder builds its own.
     */
    public final GestureRouter router = new GestureRouter(new GestureDetector.SimpleOnGestureListener());

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) router.route(e)).onDoubleTap(e);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) router.route(e)).onDoubleTapEvent(e);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) router.route(e)).onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return ((GestureDetector.OnGestureListener) router.route(e)).onDown(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Fling and scroll are routed by e2, the current event, not by e1, where the gesture
        // began.
        return ((GestureDetector.OnGestureListener) router.route(e2)).onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Long press and show press return nothing, so the routed listener's handling cannot be seen
     * by the caller.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        ((GestureDetector.OnGestureListener) router.route(e)).onLongPress(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return ((GestureDetector.OnGestureListener) router.route(e2)).onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        ((GestureDetector.OnGestureListener) router.route(e)).onShowPress(e);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return ((GestureDetector.OnGestureListener) router.route(e)).onSingleTapUp(e);
    }
}

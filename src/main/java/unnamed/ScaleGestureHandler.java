/*
 * Forwards pinch scaling to owner.target with the scale factor, the focus point and the focus
 * movement since the previous event.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {
    public float lastFocusX;
    public float lastFocusY;
    public final ScaleOwner owner;

    public ScaleGestureHandler(ScaleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
        float f = detector.getScaleFactor();
        // Returning false tells ScaleGestureDetector the event was not handled, so it keeps
        // accumulating until a finite factor arrives.
        if (Float.isNaN(f) || Float.isInfinite(f)) {
            return false;
        }
        // A negative factor is consumed without being forwarded or moving the last focus. Example:
        // focus (100,200) then (110,195) passes deltas 10 and -5.
        if (f >= 0.0f) {
            this.owner.target.onScaleGesture(f, detector.getFocusX(), detector.getFocusY(), detector.getFocusX() - this.lastFocusX, detector.getFocusY() - this.lastFocusY);
            this.lastFocusX = detector.getFocusX();
            this.lastFocusY = detector.getFocusY();
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        boolean bl;
        detector.getClass();
        // Seeding the focus here makes the first delta measure from the gesture's start.
        this.lastFocusX = detector.getFocusX();
        this.lastFocusY = detector.getFocusY();
        bl = true;
        return bl;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        scaleGestureDetector.getClass();
    }
}

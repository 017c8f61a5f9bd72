/*
 * Mutable holder for four edge floats, a radius and start and end values.
 */
package unnamed;

public final class MotionState {
    public float left;
    public float top;
    public Object startValue;
    public Object endValue;
    public float right;
    public float bottom;
    public float radius;
}

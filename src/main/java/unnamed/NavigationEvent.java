/*
 * Immutable sample of one gesture: swipe edge, progress, touch position and frame time, with value
 * equality, hash and text built from all five fields.
 */
package unnamed;

public final class NavigationEvent {
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;
    public final float progress;
    public final long frameTimeMillis;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            Class currentClass = getClass(), objectClass = obj.getClass();
            // The classes must match exactly, so an instance of a subclass is never equal to a
            // NavigationEvent. The floats are compared with ==.
            if (currentClass == objectClass) return this.touchX == ((NavigationEvent)obj).touchX &&
                this.touchY == ((NavigationEvent)obj).touchY &&
                this.progress == ((NavigationEvent)obj).progress &&
                this.swipeEdge == ((NavigationEvent)obj).swipeEdge &&
                this.frameTimeMillis == ((NavigationEvent)obj).frameTimeMillis;
        }
        return false;
    }

    public int hashCode() {
        // Each field is folded in with a multiplier of 31, in the order touchX, touchY, progress,
        // swipeEdge, then frame time.
        int result = Float.floatToIntBits(this.touchX) * 31;
        result = HashUtils.mixFloat(this.touchY, result, 31);
        result = (HashUtils.mixFloat(this.progress, result, 31) + this.swipeEdge) * 31;
        // The long is reduced to an int by XORing its high and low halves. For example,
        // 0x100000002 gives 0x100000003, whose low 32 bits are 3.
        return result + (int) (frameTimeMillis ^ frameTimeMillis >>> 32);
    }

    public String toString() {
        return "NavigationEvent(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")";
    }
}

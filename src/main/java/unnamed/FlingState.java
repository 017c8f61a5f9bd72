/*
 * Mutable holder for fling and zoom values: pivot, velocity, timestamp and distance. Scale starts
 * at 1 and maxZoom at 8.
 */
package unnamed;

public final class FlingState {
   public float pivotX;
   public float pivotY;
   public long timestamp;
   public float velocityY;
   public float velocityX;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float maxZoom = 8.0F;
   public float distance;

   public FlingState() {
      int marker = OriginDefaults.CLASS_MARKER;
      this.timestamp = OriginDefaults.DEFAULT_ORIGIN;
   }
}

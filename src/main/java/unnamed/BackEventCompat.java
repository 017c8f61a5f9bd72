/*
 * Holds the touch position, progress, swipe edge and frame time of a back gesture, each copied
 * from a NavigationEvent when the object is built.
 */
package unnamed;

public final class BackEventCompat {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   /**
    * The values are read once here, so any later change to backEvent is not seen by this object.
    */
   public BackEventCompat(NavigationEvent backEvent) {
      float touchX = backEvent.touchX;
      float touchY = backEvent.touchY;
      float progress = backEvent.progress;
      int swipeEdge = backEvent.swipeEdge;
      long frameTimeMillis = backEvent.frameTimeMillis;
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   public final float getProgress() {
      return this.progress;
   }

   @Override
   public final String toString() {
      // Example output: BackEventCompat(touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0,
      // frameTimeMillis=10).
      StringBuilder builder = new StringBuilder();
      builder.append("BackEventCompat(touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      builder.append(this.swipeEdge);
      builder.append(", frameTimeMillis=");
      builder.append(this.frameTimeMillis);
      builder.append(')');
      return builder.toString();
   }
}

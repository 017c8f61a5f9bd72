/*
 * Mutable rectangle edges; height is bottom minus top, so top 10 and bottom 40 give 30.
 */
package unnamed;

public final class Bounds {
   public int left;
   public int right;
   public int top;
   public int bottom;

   public final int getHeight() {
      return this.bottom - this.top;
   }

   public final int getWidth() {
      return this.right - this.left;
   }
}

/*
 * Callback that lays out sizes into positions and reports a scroll factor.
 */
package unnamed;

public interface NestedScrollCallback {
   void dispatchNestedScroll(Density density, int totalSize, int[] sizes, int[] outPositions);

   float getScrollFactor();
}

package unnamed;

import java.util.Map;

/**
 * Measured layout result: size, alignment lines, rulers and placement, plus a release hook.
 */
public interface RenderSurface {
   Map getAlignmentLines();

   SuspendAction6 getRulers();

   SuspendAction6 getLayoutCallback();

   SuspendFunction2 getPlacement();

   int getHeight();

   int getWidth();

   void release();
}

/*
 * Exposes a surface's width, height, alignment lines, rulers, layout callback and placement, plus
 * a release hook.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface RenderSurface {
   Map getAlignmentLines();

   Function1 getRulers();

   Function1 getLayoutCallback();

   SuspendFunction2 getPlacement();

   int getHeight();

   int getWidth();

   void release();
}

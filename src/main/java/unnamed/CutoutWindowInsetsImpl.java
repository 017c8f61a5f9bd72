/*
 * Insets implementation that answers bounding-rectangle queries by converting the compat type mask
 * to the platform type and asking the wrapped platform WindowInsets. The second constructor builds
 * one from another instance for a new host.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class CutoutWindowInsetsImpl extends WindowInsetsImpl {
   public CutoutWindowInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
      super(host, insets);
   }

   @Override
   public List<Rect> getBoundingRects(int pos) {
      return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(pos));
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int pos) {
      return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(pos));
   }

   @Override
   public void noOp() {
   }

   public CutoutWindowInsetsImpl(WindowInsetsCompat host, CutoutWindowInsetsImpl other) {
      super(host, other);
   }
}

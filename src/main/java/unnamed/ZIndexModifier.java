/*
 * A Compose layout modifier node that measures its child with the incoming constraints and reports
 * the same size. Placement goes through a SwitchContinuation that holds the placeable and this
 * node. The four intrinsic methods pass straight to LayoutUtils: readData gives maximum width,
 * skipData maximum height, readMarker minimum height and readAlternate minimum width.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class ZIndexModifier extends Modifier.Node implements SampleStream3 {
   /**
    * Mutable, and reported by toString.
    */
   public float zIndex;

   @Override
   public final int readData(IntrinsicMeasureScope var1, IntrinsicMeasurable var2, int var3) {
      return LayoutUtils.maxIntrinsicWidthForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final MeasureResult seekTo(MeasureScope var1, Measurable var2, long var3) {
      // The constraints pass through unchanged, so the child sets the node's size.
      Placeable var6 = MeasureCalls.measure(var2, var3);
      int var7 = var6.getWidth();
      int var8 = var6.getHeight();
      SwitchContinuation var9 = new SwitchContinuation(25, var6, this);
      // The layout has no alignment lines; the placement block is kind 25 of SwitchContinuation.
      return var1.layout(var7, var8, EmptyMaps.EMPTY, var9);
   }

   @Override
   public final int skipData(IntrinsicMeasureScope var1, IntrinsicMeasurable var2, int var3) {
      return LayoutUtils.maxIntrinsicHeightForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final int readMarker(IntrinsicMeasureScope var1, IntrinsicMeasurable var2, int var3) {
      return LayoutUtils.minIntrinsicHeightForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final int readAlternate(IntrinsicMeasureScope var1, IntrinsicMeasurable var2, int var3) {
      return LayoutUtils.minIntrinsicWidthForMeasurable(this, var1, var2, var3);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("ZIndexModifier(zIndex=", this.zIndex, ")");
   }
}

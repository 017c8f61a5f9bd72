/*
 * Measures child layouts and sizes the container in one of two ways. In a lookahead pass it takes
 * the size of a child flagged as target. Otherwise it takes the largest width and the largest
 * height among children not flagged as excluded. Flagged target children are measured first and
 * the rest after, all with the incoming constraints. Each pass keeps its placeables and size in
 * its own fields and lays out through its own MeasureBlock, so the two passes never overwrite each
 * other. Every intrinsic query reports the largest child value, or 0 when there are no children.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.List;

public final class FlowMeasurePolicy implements LayoutMeasurePolicy {
   /**
    * These hold the last lookahead pass's results; the unprefixed fields below hold the main
    * pass's results.
    */
   public Placeable[] lookaheadPlaceables;
   public Placeable[] placeables;
   public int lookaheadWidth;
   public int width;
   public int lookaheadHeight;
   public int height;
   public final FlowScope scope;
   public final MeasureBlock lookaheadBlock;
   public final MeasureBlock measureBlock;

   public FlowMeasurePolicy(FlowScope scope) {
      this.scope = scope;
      // Both blocks hold this policy. The one built with 1 goes to layout in lookahead passes, and
      // the one built with 0 goes to layout in main passes.
      this.lookaheadBlock = new MeasureBlock(this, 1);
      this.measureBlock = new MeasureBlock(this, 0);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope layoutScope, List list, int size) {
      Integer result;
      if (list.isEmpty()) {
         result = null;
      } else {
         // Starts from the first child and keeps any later child's value that is larger. An empty
         // list leaves result null, so 0 is returned.
         result = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicHeight(size);
         int index = 1;
         int last = list.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((IntrinsicMeasurable) list.get(index)).maxIntrinsicHeight(size);
               if (candidate.compareTo(result) > 0) {
                  result = candidate;
               }
               if (index == last) {
                  break;
               }
               index++;
            }
         }
      }

      if (result != null) {
         return result;
      }
      return 0;
   }

   @Override
   public final MeasureResult measure(MeasureScope context, List list, long constraints) {
      int size = list.size();
      Placeable[] items = new Placeable[size];
      int count = list.size();
      // Holds the target child's size, width in the high 32 bits and height in the low 32. It
      // stays 0 (0 by 0) when no child is a target; when several are, the last one wins.
      long targetSize = 0L;

      for (int index = 0; index < count; index++) {
         Measurable measurable = (Measurable) list.get(index);
         Object data = measurable.getParentData();
         ObservableFlag flag;
         if (data instanceof ObservableFlag) {
            flag = (ObservableFlag) data;
         } else {
            flag = null;
         }

         if (flag != null && (Boolean) ((MutableState) flag.isTarget).getValue()) {
            Placeable item = MeasureCalls.measure(measurable, constraints);
            int itemWidth = item.getWidth();
            // Masking the height stops a negative int from sign-extending into the width bits. For
            // example, width 100 and height 50 pack to (100 << 32) | 50.
            targetSize = item.getHeight() & 0xffffffffL | (long) itemWidth << 32;
            items[index] = item;
         }
      }

      int remaining = list.size();
      for (int index = 0; index < remaining; index++) {
         Measurable measurable = (Measurable) list.get(index);
         // Children already measured as targets are skipped, so each child is measured exactly
         // once per pass.
         if (items[index] == null) {
            items[index] = MeasureCalls.measure(measurable, constraints);
         }
      }

      Argument dimensions;
      if (context.isLookingAhead()) {
         // The arithmetic shift recovers the width and the mask recovers the height, so the
         // example above gives back 100 and 50.
         Integer packedWidth = (int) (targetSize >> 32);
         Integer packedHeight = (int) (targetSize & 0xffffffffL);
         dimensions = new Argument(packedWidth, packedHeight);
      } else {
         int maxWidth = 0;
         int maxHeight = 0;
         for (int index = 0; index < size; index++) {
            Placeable item = items[index];
            if (item != null) {
               Object data = ((Measurable) list.get(index)).getParentData();
               ObservableFlag flag;
               if (data instanceof ObservableFlag) {
                  flag = (ObservableFlag) data;
               } else {
                  flag = null;
               }

               // Children without flag data always count, and flagged children count only while
               // isExcluded is false. The maxima are tracked separately, so a 100 by 10 child and
               // a 20 by 80 child give 100 by 80.
               if (flag == null || !(Boolean) ((MutableState) flag.isExcluded).getValue()) {
                  int itemWidth = item.getWidth();
                  if (itemWidth > maxWidth) {
                     maxWidth = itemWidth;
                  }
                  int itemHeight = item.getHeight();
                  if (itemHeight > maxHeight) {
                     maxHeight = itemHeight;
                  }
               }
            }
         }

         Integer boxedWidth = maxWidth;
         Integer boxedHeight = maxHeight;
         dimensions = new Argument(boxedWidth, boxedHeight);
      }

      int measuredWidth = ((Number) dimensions.first).intValue();
      int measuredHeight = ((Number) dimensions.second).intValue();
      boolean lookingAhead = context.isLookingAhead();
      // No alignment lines are reported.
      java.util.Map noLines = EmptyMaps.EMPTY;
      // Only the main pass publishes its size to the scope's intrinsicSizeState, packed the same
      // way as targetSize. Lookahead results go only into the lookahead fields.
      if (!lookingAhead) {
         StateHolder sizeState = this.scope.intrinsicSizeState;
         Object packed = IntPacking.boxSize((long) measuredWidth << 32 | measuredHeight & 0xffffffffL);
         ((MutableState) sizeState).setValue(packed);
         this.placeables = items;
         this.width = measuredWidth;
         this.height = measuredHeight;
         return context.layout(measuredWidth, measuredHeight, noLines, this.measureBlock);
      }

      this.lookaheadPlaceables = items;
      this.lookaheadWidth = measuredWidth;
      this.lookaheadHeight = measuredHeight;
      return context.layout(measuredWidth, measuredHeight, noLines, this.lookaheadBlock);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope layoutScope, List list, int size) {
      Integer result;
      if (list.isEmpty()) {
         result = null;
      } else {
         // Uses the same max-over-children scheme as maxIntrinsicHeight, applied to each child's
         // max intrinsic width.
         result = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicWidth(size);
         int index = 1;
         int last = list.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((IntrinsicMeasurable) list.get(index)).maxIntrinsicWidth(size);
               if (candidate.compareTo(result) > 0) {
                  result = candidate;
               }
               if (index == last) {
                  break;
               }
               index++;
            }
         }
      }

      if (result != null) {
         return result;
      }
      return 0;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope layoutScope, List list, int size) {
      Integer result;
      if (list.isEmpty()) {
         result = null;
      } else {
         // Also keeps the largest child value, so the result is the biggest minimum height among
         // the children, or 0 when there are none.
         result = ((IntrinsicMeasurable) list.get(0)).minIntrinsicHeight(size);
         int index = 1;
         int last = list.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((IntrinsicMeasurable) list.get(index)).minIntrinsicHeight(size);
               if (candidate.compareTo(result) > 0) {
                  result = candidate;
               }
               if (index == last) {
                  break;
               }
               index++;
            }
         }
      }

      if (result != null) {
         return result;
      }
      return 0;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope layoutScope, List list, int size) {
      Integer result;
      if (list.isEmpty()) {
         result = null;
      } else {
         // Likewise returns the largest child min intrinsic width, or 0 when there are no
         // children.
         result = ((IntrinsicMeasurable) list.get(0)).minIntrinsicWidth(size);
         int index = 1;
         int last = list.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((IntrinsicMeasurable) list.get(index)).minIntrinsicWidth(size);
               if (candidate.compareTo(result) > 0) {
                  result = candidate;
               }
               if (index == last) {
                  break;
               }
               index++;
            }
         }
      }

      if (result != null) {
         return result;
      }
      return 0;
   }
}

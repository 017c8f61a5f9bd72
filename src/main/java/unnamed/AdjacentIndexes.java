/*
 * Computes the position just past either end of a laid-out run. It gives the index after the last
 * segment or before the first, and the slot coordinate after the last item or before the first.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class AdjacentIndexes {
   public int index;
   public boolean reverse;
   public int offset;
   public float fraction;
   public Object payload;

   /**
    * Returns the last segment's index plus one, or the first segment's index minus one; segments
    * with indexes 4 to 9 give 10 or 3.
    */
   public static final int getAdjacentIndex(ShiftedLayout layout, boolean after) {
      int result;
      if (after) {
         result = ((LayoutSegment)ListUtils.last(layout.segments)).index + 1;
      } else {
         result = ((LayoutSegment)ListUtils.first(layout.segments)).index - 1;
      }

      return result;
   }

   public static final int getAdjacentSlot(PlacementInfo info, boolean after) {
      Orientation vertical = Orientation.Vertical;
      int result;
      if (after) {
         PlaceableItem lastItem = (PlaceableItem)ListUtils.last(info.items);
         // A Vertical role reads the item's x, any other role its y; a last item with x 7 in a
         // Vertical role gives 8.
         if (info.role == vertical) {
            result = lastItem.x;
         } else {
            result = lastItem.y;
         }

         result += 1;
      } else {
         PlaceableItem firstItem = (PlaceableItem)ListUtils.first(info.items);
         if (info.role == vertical) {
            result = firstItem.x;
         } else {
            result = firstItem.y;
         }

         result += -1;
      }

      return result;
   }
}

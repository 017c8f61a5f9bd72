/*
 * Placement callback that positions two Placeables in a layout's placement scope. The first goes
 * at the fixed coordinates given at construction. The second goes at coordinates read from two
 * IntRefs each time invoke runs, so changes made to those refs after construction still take
 * effect.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class RectBoundsApplier implements Function1 {
   public final Placeable target;
   public final int startA;
   public final int startB;
   public final Placeable endTarget;
   public final Ref.IntRef startRange;
   public final Ref.IntRef endRange;

   public RectBoundsApplier(Placeable target, int startA, int startB, Placeable endTarget, Ref.IntRef startRange, Ref.IntRef endRange) {
      this.target = target;
      this.startA = startA;
      this.startB = startB;
      this.endTarget = endTarget;
      this.startRange = startRange;
      this.endRange = endRange;
   }

   @Override
   public final Object invoke(Object value) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
      // placeRelative mirrors the x position in right-to-left layouts.
      PlaceableScope.placeRelative(scope, this.target, this.startA, this.startB);
      int startOffset = this.startRange.element;
      int endOffset = this.endRange.element;
      PlaceableScope.placeRelative(scope, this.endTarget, startOffset, endOffset);
      return Unit2.INSTANCE;
   }
}

/*
 * Computes a value from two observable states, chosen by kind. Kind 0 divides the number returned
 * by first's function by second's number divided by 1000; for example, 500 over 2000 gives 500 / 2
 * = 250. Any other kind returns a code from 1 to 4 placing second's packed point against first's
 * local image of the root origin, or 0 when either state holds null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZoomSpeedProvider implements Function0 {
   public final int kind;
   public final ObservableState first;
   public final ObservableState second;

   public ZoomSpeedProvider(ObservableState state, ObservableState value, int kind) {
      this.kind = kind;
      this.second = value;
      this.first = state;
   }

   @Override
   public final Object invoke() {
      int i, j;
      switch (this.kind) {
         case 0:
            return ((Number) ((Function0) this.first.getValue()).invoke()).floatValue()
                  / (((Number) this.second.getValue()).floatValue() / 1000.0F);
         default:
            i = 0;
            if (this.first.getValue() != null && this.second.getValue() != null) {
               LayoutCoordinatesLike coord = (LayoutCoordinatesLike)this.first.getValue();
               long point = coord.rootToLocal(0L);
               PackedOffset offset = (PackedOffset)this.second.getValue();
               long dotCenter = offset.packed;
               // The point's x at most and y less gives 1, x at most and y not less gives 3; x
               // greater and y less gives 2, otherwise 4.
               if (Float.intBitsToFloat((int)(dotCenter >> 32)) <= Float.intBitsToFloat((int)(point >> 32))) {
                  if (Float.intBitsToFloat((int)(dotCenter & 4294967295L)) < Float.intBitsToFloat((int)(point & 4294967295L))) {
                     j = 1;
                  } else {
                     j = 3;
                  }
               } else if (Float.intBitsToFloat((int)(dotCenter & 4294967295L)) < Float.intBitsToFloat((int)(point & 4294967295L))) {
                  j = 2;
               } else {
                  j = 4;
               }

               i = j;
            }

            return i;
      }
   }
}

/*
 * Keeps items alongside float values at matching indices. The value array starts as five NaN slots
 * and grows as items are added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SheetScope {
   /**
    * A slot that has no value assigned yet holds NaN.
    */
   public float[] values = new float[5];
   public final ArrayList items = new ArrayList();

   public SheetScope() {
      for(int i = 0; i < 5; ++i) {
         float[] current = this.values;
         current[i] = Float.NaN;
      }

   }

   public final void add(Object item, float value) {
      this.items.add(item);
      float[] current = this.values;
      if (current.length < this.items.size()) {
         // Grows to the item count plus two; for example, adding a sixth item to five slots gives
         // a length of 8.
         this.values = Arrays.copyOf(current, this.items.size() + 2);
      }

      current = this.values;
      current[this.items.size() - 1] = value;
   }
}

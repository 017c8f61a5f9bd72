/*
 * Stores up to ten int values by key, with a bit mask showing which keys were set.
 */
package unnamed;

public final class IndexedValueSet {
   public final int[] values = new int[10];
   // One bit per slot that has been set
   public int presentMask = 0;

   public final int getValueOrDefault() {
      // Bit 16 is key 4 (1 << 4), so the method returns 65535 until key 4 is set.
      return (this.presentMask & 16) != 0 ? this.values[4] : 65535;
   }

   public final void setValue(int key, int value) {
      // Keys outside 0 to 9 are silently ignored.
      if (key >= 0) {
         int[] values = this.values;
         if (key < values.length) {
            this.presentMask = 1 << key | this.presentMask;
            values[key] = value;
         }
      }
   }
}

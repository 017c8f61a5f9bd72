/*
 * Maps Range ordinals to switch case numbers: ordinal 0 gives 1, ordinal 2 gives 2, and every
 * other ordinal gives 0.
 */
package unnamed;

public abstract class RangeSwitchMap {
   public static final int[] $SwitchMap$unnamed$Range;

   static {
      int[] map = new int[Range.values().length];

      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$Range = map;
   }
}

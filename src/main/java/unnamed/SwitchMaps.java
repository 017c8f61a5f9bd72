/*
 * Fills ordinal-to-case tables when the class loads: the selector table maps ordinal 0 to case 1,
 * and the variance table maps ordinals 1, 2 and 0 to cases 1, 2 and 3.
 */
package unnamed;

// Ordinal lookup tables for switches over enums.
public abstract class SwitchMaps {
   public static final int[] $SwitchMap$unnamed$SelectorKind;

   static {
      int[] selectorOrdinals = new int[SelectorKind.values().length];
      // Each slot is set under its own guard, so one failure leaves only that slot at 0, the
      // default case.
      try {
         selectorOrdinals[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$SelectorKind = selectorOrdinals;
      int[] varianceOrdinals = new int[TypeVariance.values().length];
      try {
         varianceOrdinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         varianceOrdinals[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         varianceOrdinals[0] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}

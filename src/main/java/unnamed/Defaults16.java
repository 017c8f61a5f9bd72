/*
 * At class load, defaultValue is fixed at 0 and two helper results are discarded.
 */
package unnamed;

public abstract class Defaults16 {
   public static final int defaultValue;

   static {
      defaultValue = 0;
      Colors.fromArgb(4284900966L);
      ComposeUtilsKt.symmetricPaddingValues(0.0F, 0.0F, 3);
   }
}

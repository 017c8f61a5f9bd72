/*
 * Sets DEFAULT_VALUE to 1 after ArrayHelpers.requireValid accepts the values 7 and 20.
 */
package unnamed;

public abstract class Constants4 {
   public static final int DEFAULT_VALUE;

   static {
      ArrayHelpers.requireValid(new Integer[]{7, 20});
      DEFAULT_VALUE = 1;
   }
}

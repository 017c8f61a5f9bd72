/*
 * Holds a shared zero constant. Loading the class also constructs a SizedList with argument 0.
 */
package unnamed;

public abstract class DefaultValues {
   public static final int ZERO;

   static {
      ZERO = 0;
      new SizedList(0);
   }
}

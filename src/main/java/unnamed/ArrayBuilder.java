/*
 * Abstract holder of an int value kept by subclasses; increment reads it through getValue and
 * writes back one more.
 */
package unnamed;

public abstract class ArrayBuilder {
   public abstract Object peekValue();

   public abstract int getValue();

   public abstract void setValue(int i);

   public static void increment(ArrayBuilder arrayBuilder) {
      arrayBuilder.setValue(arrayBuilder.getValue() + 1);
   }
}

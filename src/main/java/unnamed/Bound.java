/*
 * Declares two enum constants, Min and Max, with no fields or behaviour.
 */
package unnamed;

public enum Bound {
   Min,
   Max;

   private Bound() {
   }
}

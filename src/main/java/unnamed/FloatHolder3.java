/*
 * Mutable holder for one nullable Float thumb elevation.
 */
package unnamed;

public final class FloatHolder3 {
   public Float thumbElevation;
}

/*
 * Holds one shared ZeroValue made from 0 when the class loads.
 */
package unnamed;

public abstract class ZeroHolder {
   public static final ZeroValue zero = NumberFactory.create(0);
}

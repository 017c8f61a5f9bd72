/*
 * A single-method contract that returns one value and takes no arguments.
 */
package unnamed;

public interface ValueSupplier {
   Object get();
}

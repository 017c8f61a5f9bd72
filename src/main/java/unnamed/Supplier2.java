/*
 * Single-method interface whose get returns an untyped value and takes no arguments.
 */
package unnamed;

public interface Supplier2 {
   Object get();
}

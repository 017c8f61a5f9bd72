/*
 * Holds one shared ValueHolder, built once at class load around a LazySupplier.
 */
package unnamed;

public abstract class DefaultsHolder2 {
  public static final ValueHolder defaultSerializer =
    new ValueHolder(0, new LazySupplier(23));
}

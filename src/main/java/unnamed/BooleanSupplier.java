/*
 * Abstract supplier whose single method returns an Object, taking no argument.
 */
package unnamed;

public abstract class BooleanSupplier {
    public abstract Object get();
}

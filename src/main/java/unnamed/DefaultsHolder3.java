/*
 * Exposes one shared ValueHolder, built once by ValueFactory from 0.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final ValueHolder zeroValue = ValueFactory.create(0);
}

/*
 * Single-method function from one object to another, with no constraint on either value.
 */
package unnamed;

public interface UnaryFunction {
    Object apply(Object value);
}

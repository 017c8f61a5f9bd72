/*
 * Turns a ValueConverter into a VectorizedSpec.
 */
package unnamed;

public interface Resolver {
    VectorizedSpec vectorize(ValueConverter converter);
}

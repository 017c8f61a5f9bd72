/*
 * Maps one primitive long to another without boxing.
 */
package unnamed;

public interface LongFunction {
    long apply(long value);
}

/*
 * Immutable holder of two int values, first and second.
 */
package unnamed;

public final class IntPair {

    public final int first;

    public final int second;

    public IntPair(int a, int b) {
        this.first = a;
        this.second = b;
    }
}

/*
 * Mutable holder for a single int, read and written directly.
 */
package unnamed;

public final class Counter {
    public int value;
}

/*
 * A mutable boolean cell that every holder of the instance can read and change.
 */
package unnamed;

public final class Flag {
    public boolean value;
}

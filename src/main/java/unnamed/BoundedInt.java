/*
 * Wraps one immutable int; MAX is a shared constant holding Integer.MAX_VALUE.
 */
package unnamed;

public final class BoundedInt {
    public static final BoundedInt MAX = new BoundedInt(Integer.MAX_VALUE);
    public final int value;

    public BoundedInt(int value) {
        this.value = value;
    }
}

/*
 * Mutable box for one float that can be read and overwritten in place.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}

/*
 * Holds a fixed value with a changed flag that starts false.
 */
package unnamed;

public final class ValueHolder9 {
    public final Object value;
    public boolean changed;

    public ValueHolder9(Object obj) {
        this.value = obj;
    }
}

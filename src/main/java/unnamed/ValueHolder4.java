/*
 * Wraps a single ValueBox built from the constructor's string and int.
 */
package unnamed;

public final class ValueHolder4 {
    public final ValueBox value;

    public ValueHolder4(String str, int i) {
        this.value = new ValueBox(str, i);
    }
}

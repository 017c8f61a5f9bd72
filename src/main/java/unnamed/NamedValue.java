/*
 * Wraps one string as a typed value, held in a final field.
 */
package unnamed;

public final class NamedValue extends TypedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    public NamedValue(String str, int flags) {
        this.value = str;
    }
}

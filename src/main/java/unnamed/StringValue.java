/*
 * Holds one String in a final field that is set once by the constructor.
 */
package unnamed;

public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}

/*
 * Immutable pair of name and value strings; the name must be non-null.
 */
package unnamed;

public final class NamedValue3 {
    public final String name;
    public final String value;

    public NamedValue3(String name, String value) {
        name.getClass();
        this.name = name;
        this.value = value;
    }
}

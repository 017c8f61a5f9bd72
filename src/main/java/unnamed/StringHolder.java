/*
 * Wraps a single immutable string as a TlsHandshake value.
 */
package unnamed;

public final class StringHolder extends TlsHandshake {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

package unnamed;

/**
 * An account's username as the account answer carries it. It goes over the wire as its bare
 * string.
 */
public final class Username {
    public final String value;

    public Username(String value) {
        this.value = value;
    }

    /** The debug text of a username given as its bare string, for example "Username(value=abc)". */
    public static String format(String value) {
        return "Username(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Username && value.equals(((Username) obj).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Username(value=" + value + ")";
    }
}

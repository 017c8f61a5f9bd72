package unnamed;

/**
 * Refuses a configuration value: the message is the prefix, the value, then the suffix.
 */
public final class ConfigErrors {
    private ConfigErrors() {
    }

    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}

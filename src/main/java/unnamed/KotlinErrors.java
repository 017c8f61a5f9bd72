package unnamed;

/**
 * Kotlin's error(message) as compiled Java calls it: throws an IllegalStateException whose
 * message is the text followed by the value it is about.
 */
public final class KotlinErrors {
    private KotlinErrors() {
    }

    public static void illegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}

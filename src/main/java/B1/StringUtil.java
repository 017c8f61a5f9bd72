package B1;

/** The adapters' toString text under this name: built in a builder of the given capacity. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String generatedAdapterName(int capacity, String text) {
        return unnamed.Strings.build(capacity, text);
    }
}

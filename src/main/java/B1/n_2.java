package B1;

/**
 * Text helper of the generated JSON adapters: H(capacity, text) is unnamed.Strings.build, the
 * adapter's toString built in a builder of the given capacity.
 */
public final class n_2 {
    private n_2() {
    }

    public static String H(int capacity, String text) {
        return unnamed.Strings.build(capacity, text);
    }
}

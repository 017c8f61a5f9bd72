package unnamed;

/**
 * A throw helper under the scrambled name the files call it by: i is Kotlin's error(message), the
 * IllegalStateException that ends its caller's path (a coroutine resumed before it was invoked, a
 * missing composition local).
 */
public final class zd1 {
    private zd1() {
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}

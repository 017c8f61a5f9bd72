/*
 * A FailedState that also carries a private volatile int; the Unsafe field offset of that int is
 * looked up once when the class loads and kept in RESUMED_OFFSET.
 */
package unnamed;

public final class ResumeState2 extends FailedState {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile;

    public ResumeState2(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    static {
        try {
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeState2.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            // sneakyThrow never returns, so this throw never runs; it lets the compiler see that
            // the initializer either assigns the final field or exits.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

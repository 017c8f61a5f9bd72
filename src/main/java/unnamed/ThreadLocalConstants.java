package unnamed;

/**
 * Holds a constant that is always 0.
 */
public abstract class ThreadLocalConstants {
    public static final int handlerCapacity;

    static {
        handlerCapacity = 0;
        // The thread-local slots are created here but not kept.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}

package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that always returns null.
 */
public final class NullCallable implements Callable<Object> {
    public static final NullCallable INSTANCE = new NullCallable();

    public Object call() {
        // Only reads the field, which forces the holder class to initialize.
        RegistryEntry entry = Registry.DEFAULT_ENTRY;
        return null;
    }
}

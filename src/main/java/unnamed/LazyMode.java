package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Kotlin's {@link LazyThreadSafetyMode} constants under the name the files read them by.
 */
public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }

    public static LazyThreadSafetyMode[] values() {
        return LazyThreadSafetyMode.values();
    }
}

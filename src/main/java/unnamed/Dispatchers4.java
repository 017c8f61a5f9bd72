package unnamed;

import kotlin.time.Duration;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlin.time.Duration's static side under the name the files use: a duration is its packed long,
 * the members hand on to the library (through DurationInterop, whose names Java can spell), and
 * every companion field is the real Duration.Companion. IO is kotlinx.coroutines' IO dispatcher.
 */
public class Dispatchers4 {
    public static final Duration.Companion Companion = Duration.Companion;
    public static final Duration.Companion COMPANION = Duration.Companion;
    public static final Duration.Companion companion = Duration.Companion;
    public static final Duration.Companion INSTANCE = Duration.Companion;
    public static final Duration.Companion FACTORY = Duration.Companion;
    public static final Duration.Companion DEFAULT = Duration.Companion;
    public static final Duration.Companion DEFAULT_HELPER = Duration.Companion;
    public static final Duration.Companion defaultHelper = Duration.Companion;
    public static final Duration.Companion dispatcher = Duration.Companion;
    public static final Duration.Companion MARKER = Duration.Companion;

    /** Duration.INFINITE, also the default replay expiration of SharingStarted.WhileSubscribed. */
    public static final long INFINITE = DurationInterop.infinite();
    public static final long MAX_DURATION = INFINITE;
    public static final long defaultExpiration = INFINITE;

    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    protected Dispatchers4() {
    }

    public static long toMillis(long duration) {
        return DurationInterop.inWholeMilliseconds(duration);
    }

    public static long toLong(long duration) {
        return DurationInterop.inWholeMilliseconds(duration);
    }

    public static long inWholeMillis(long duration) {
        return DurationInterop.inWholeMilliseconds(duration);
    }

    public static int compare(long first, long second) {
        return DurationInterop.compare(first, second);
    }
}

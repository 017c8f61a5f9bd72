package unnamed;

/** kotlin.time.Duration's static side under another name the files use; see Dispatchers4. */
public final class IoDispatchers extends Dispatchers4 {
    private IoDispatchers() {
    }

    public static boolean isOneTime(long interval, long oneTime) {
        return DurationInterop.areEqual(interval, oneTime);
    }

    public static String formatInterval(long interval) {
        return DurationInterop.format(interval);
    }
}

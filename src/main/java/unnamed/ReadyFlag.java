package unnamed;

/**
 * Process-wide start mark: MessengerApplication.onCreate sets value to 1 once the crash report
 * tags are in place, before it schedules any work; 0 until then.
 */
public final class ReadyFlag {
    public static int value;

    private ReadyFlag() {
    }
}

package unnamed;

/**
 * The app's crash reporter as some files reach it: INSTANCE.reporter() is the one
 * CrashReporter.Companion.getInstance() hands out.
 */
public final class CrashReporting {
    public static final CrashReporting INSTANCE = new CrashReporting();

    private CrashReporting() {
    }

    public CrashReporter reporter() {
        return CrashReporter.Companion.getInstance();
    }
}

package unnamed;

/**
 * What the platform provider held in ClientCache.factory offers the app's start: the slot through
 * which performance traces are made (kind 3 is Firebase Performance Monitoring) and the crash
 * reporter.
 */
public abstract class ServiceProvider {

    public abstract EmptySlot getSlot();

    public abstract CrashReporter crashReporter();
}

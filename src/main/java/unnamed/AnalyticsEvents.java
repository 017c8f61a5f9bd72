package unnamed;

/**
 * The analytics event calls under the name the Kotlin services use; each hands on to AnchorTypes,
 * where defaults carries the bits of the parameters left at their default.
 */
public abstract class AnalyticsEvents {

    public static final void logEvent(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        AnchorTypes.logEvent(tracker, category, action, urgent, defaults);
    }

    public static final void track(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        AnchorTypes.logEvent(tracker, category, action, urgent, defaults);
    }
}

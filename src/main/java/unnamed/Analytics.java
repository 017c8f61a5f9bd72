package unnamed;

/**
 * The analytics under the name some screens and view models take it by; AnalyticsTracker is the
 * one implementation the container hands out.
 */
public interface Analytics extends Telemetry {
}

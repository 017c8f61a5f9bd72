package unnamed;

/**
 * Crash reporting settings as the settings JSON gives them (MapJson.parse): when they expire, the
 * session limits, the feature flags, and the on-demand upload rate with its backoff.
 */
public final class CrashSettings {
    /** Time in milliseconds after which the settings must be fetched again. */
    public final long expiresAtMillis;
    public final TaggedLogger session;
    public final FeatureFlags featureFlags;
    /** On-demand reports sent per minute at most. */
    public final double ratePerMinute;
    /** Base of the backoff applied while the on-demand queue stays full. */
    public final double backoffBase;
    /** Step of that backoff in seconds. */
    public final int backoffStepSeconds;

    public CrashSettings(long expiresAtMillis, TaggedLogger session, FeatureFlags featureFlags, double ratePerMinute, double backoffBase, int backoffStepSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.featureFlags = featureFlags;
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}

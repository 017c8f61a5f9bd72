package unnamed;

public abstract class DefaultTimeouts {
    /**
     * One minute.
     */
    public static final long defaultTtl;

    static {
        DurationCompanion companion = Durations.companion;
        // Built once at class load; every reader shares this duration.
        defaultTtl = ContentRenderer.toDuration(1, TimeUnit2.MINUTES);
    }
}

package unnamed;

/**
 * The HTTP client logging plugin's default logger (Ktor's Logger.DEFAULT on the JVM): each call
 * hands out a fresh logger that writes every message at info level to the slf4j logger named after
 * HttpClient (TaggedHolder kind 26).
 */
public final class RequestSettingsDefaults {
    private RequestSettingsDefaults() {
    }

    public static ResultCallback5 create() {
        return new TaggedHolder(26);
    }
}

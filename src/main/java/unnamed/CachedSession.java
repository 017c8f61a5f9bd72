/*
 * Captures a Payload's configuration, timestamp, policy and settings together with a byte channel
 * into a final Session subtype whose getters return those captured values.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import java.util.Objects;

public final class CachedSession extends Session {
    public final SessionConfiguration configuration;
    public final Long timestamp;
    public final SessionPolicy policy;
    public final SessionSettings settings;
    public final ByteReadChannel source;

    public CachedSession(Payload action, ByteReadChannel source) {
        super();
        // Both arguments are checked before any field is set, so a null action or source throws
        // NullPointerException instead of leaving a half-built object.
        Objects.requireNonNull(action);
        Objects.requireNonNull(source);

        this.source = source;
        // The four payload values are read once here, and the getters return these captured
        // references rather than asking the payload again.
        this.configuration = action.getConfiguration();
        this.timestamp = action.getTimestamp();
        this.policy = action.getPolicy();
        this.settings = action.getSettings();
    }

    @Override
    public final SessionConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final SessionPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final SessionSettings getSettings() {
        return this.settings;
    }

    @Override
    public final ByteReadChannel getSource() {
        return this.source;
    }

}

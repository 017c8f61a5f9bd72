/*
 * Hands out the single shared PublisherSerializer for Publisher.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Publisher's companion: its serializer.
 */
public final class PublisherCompanion {
    public final KSerializer serializer() {
        return PublisherSerializer.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of BackgroundPayload, the wallpaper happening: gives its serializer.
 */
public final class BackgroundPayloadCompanion {
    public final KSerializer serializer() {
        return BackgroundPayloadSerializer.INSTANCE;
    }
}

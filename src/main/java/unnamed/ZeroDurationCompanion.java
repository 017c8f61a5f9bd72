package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of ZeroDuration, the happening of a type the app does not know
 * (HappeningUnsupported): gives its serializer.
 */
public final class ZeroDurationCompanion {
    public final KSerializer serializer() {
        return HappeningUnsupportedSerializer.INSTANCE;
    }
}

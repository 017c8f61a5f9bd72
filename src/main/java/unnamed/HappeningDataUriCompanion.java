package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of HappeningDataUri, a happening's image: gives its serializer.
 */
public final class HappeningDataUriCompanion {
    public final KSerializer serializer() {
        return HappeningDataUriSerializer.INSTANCE;
    }
}

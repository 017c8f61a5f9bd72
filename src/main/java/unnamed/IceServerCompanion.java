package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of IceServer: hands out its generated serializer. */
public final class IceServerCompanion {
    public final KSerializer serializer() {
        return IceServerSerializer.INSTANCE;
    }
}

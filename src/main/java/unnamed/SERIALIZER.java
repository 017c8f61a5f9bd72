package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the same shared serializer instance.
 */
public final class SERIALIZER {

    public final KSerializer serializer() {
        return SessionDescriptionSerializer.instance;
    }
}

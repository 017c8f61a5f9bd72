package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerDefaultsCompanion {
    /**
     * Always returns the shared default serializer instance.
     */
    public final KSerializer serializer() {
        return SerializerDefaults.INSTANCE;
    }
}

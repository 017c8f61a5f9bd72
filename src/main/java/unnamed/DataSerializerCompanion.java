package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializerCompanion {
    /**
     * Always returns the same shared serializer.
     */
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}

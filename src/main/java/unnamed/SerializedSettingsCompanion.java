package unnamed;

import kotlinx.serialization.KSerializer;

/** Gives kotlinx.serialization the serializer of the legacy version 1 avatar settings (SerializedSettings). */
public final class SerializedSettingsCompanion {
    public final KSerializer serializer() {
        return SerializedSettingsSerializer.INSTANCE;
    }
}

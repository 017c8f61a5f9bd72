package unnamed;

import kotlinx.serialization.KSerializer;

/** Gives kotlinx.serialization the serializer of a country of the schools directory (its id and name). */
public final class ApiCountryCompanion {
    public final KSerializer serializer() {
        return ApiCountrySerializer.INSTANCE;
    }
}

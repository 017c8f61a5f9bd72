package unnamed;

import kotlinx.serialization.KSerializer;

/** Gives kotlinx.serialization the serializer of a city (its name and zip code). */
public final class ApiCityCompanion {
    public final KSerializer serializer() {
        return ApiCitySerializer.INSTANCE;
    }
}

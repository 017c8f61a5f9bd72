package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiSuggestionCompanion {
    /**
     * Always hands back the single ApiSuggestionSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiSuggestionSerializer.INSTANCE;
    }
}

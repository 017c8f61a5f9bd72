package unnamed;

import kotlinx.serialization.KSerializer;

/** ApiPopUp's companion object: the way Kotlin code reaches the pop-up's serializer. */
public final class ApiPopUpCompanion {
    public final KSerializer<ApiPopUp> serializer() {
        return ApiPopUpSerializer.INSTANCE;
    }
}

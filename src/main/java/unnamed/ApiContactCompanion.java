package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiContact's companion: hands out the contact's serializer (ApiContactSerializer), as the
 * friend-accept event decodes its payload with it.
 */
public final class ApiContactCompanion {
    public final KSerializer serializer() {
        return ApiContactSerializer.INSTANCE;
    }
}

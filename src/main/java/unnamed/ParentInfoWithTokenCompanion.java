package unnamed;

import kotlinx.serialization.KSerializer;

public final class ParentInfoWithTokenCompanion {

    /**
     * Returns the serializer used for ParentInfoWithToken.
     */
    public final KSerializer serializer() {
        return ParentInfoWithTokenSerializer.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder24 {

    /**
     * Always returns the shared ContactWithUserSerializer instance.
     */
    public final KSerializer serializer() {
        return ContactWithUserSerializer.INSTANCE;
    }
}

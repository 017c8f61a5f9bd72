/*
 * Hands out the single shared ButtonDescription serializer kept by
 * ButtonDescriptionSerializerHolder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ButtonDescriptionCompanion {
    public final KSerializer serializer() {
        return ButtonDescriptionSerializerHolder.instance;
    }
}

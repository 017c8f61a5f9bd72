/*
 * Gives callers the shared ApiLinkMetaDataSerializer singleton for link metadata.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LinkMetaDataSerializers {

    public final KSerializer serializer() {
        return ApiLinkMetaDataSerializer.INSTANCE;
    }
}

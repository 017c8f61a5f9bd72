/*
 * Gives callers the shared MessageSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessageSerializers {
    public final KSerializer serializer() {
        return MessageSerializer.INSTANCE;
    }
}

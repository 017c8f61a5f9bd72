/*
 * Hands out the single shared GeneratedItemSerializer instance for kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers {

    public final KSerializer serializer() {
        return GeneratedItemSerializer.INSTANCE;
    }
}

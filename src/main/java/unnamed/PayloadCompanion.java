/*
 * Supplies the shared AnimationSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
    public final KSerializer serializer() {
        return AnimationSerializer.INSTANCE;
    }
}

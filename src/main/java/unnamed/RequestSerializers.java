/*
 * Exposes serializer(), which always returns the shared ApiReportedMessageSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RequestSerializers {
    public RequestSerializers() {
    }

    public final KSerializer serializer() {
        return ApiReportedMessageSerializer.INSTANCE;
    }
}

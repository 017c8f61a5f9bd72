/*
 * serializer() returns the shared ApiClassroomSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KSerializerHolder {
    public final KSerializer serializer() {
        return ApiClassroomSerializer.INSTANCE;
    }
}

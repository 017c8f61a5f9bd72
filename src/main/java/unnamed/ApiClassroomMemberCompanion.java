package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiClassroomMemberCompanion {
    /**
     * Always hands back the single ApiClassroomMemberSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiClassroomMemberSerializer.INSTANCE;
    }
}

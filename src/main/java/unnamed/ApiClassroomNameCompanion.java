package unnamed;

import kotlinx.serialization.KSerializer;

/** Gives kotlinx.serialization the serializer of a classroom's name (school and class name). */
public final class ApiClassroomNameCompanion {
    public final KSerializer serializer() {
        return ApiClassroomNameSerializer.INSTANCE;
    }
}

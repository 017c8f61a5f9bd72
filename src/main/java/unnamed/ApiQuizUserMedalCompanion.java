/*
 * Supplies the kotlinx serializer for quiz user medals by returning one shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiQuizUserMedalCompanion {
    public final KSerializer serializer() {
        return ApiQuizUserMedalSerializer.INSTANCE;
    }
}

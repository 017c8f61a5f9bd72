/*
 * Gives kotlinx.serialization the shared ApiQuizQuestionAnswerSerializer when it asks this
 * companion for a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiQuizQuestionAnswerCompanion {
    /** The single ApiQuizQuestionAnswerSerializer instance. */
    public final KSerializer serializer() {
        return ApiQuizQuestionAnswerSerializer.INSTANCE;
    }
}

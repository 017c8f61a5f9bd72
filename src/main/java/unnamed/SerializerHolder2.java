/*
 * Returns ApiQuizQuestionResultSerializer.INSTANCE as a KSerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ApiQuizQuestionResultSerializer.INSTANCE;
    }
}

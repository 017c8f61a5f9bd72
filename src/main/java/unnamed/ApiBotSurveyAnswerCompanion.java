package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiBotSurveyAnswer's companion: hands out the answer's serializer (ApiBotSurveyAnswerSerializer),
 * as ApiBotSurveyQuestionCompanion does for a question.
 */
public final class ApiBotSurveyAnswerCompanion {
    public final KSerializer serializer() {
        return ApiBotSurveyAnswerSerializer.INSTANCE;
    }
}

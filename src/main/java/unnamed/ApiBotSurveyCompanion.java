package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiBotSurvey's companion: hands out the survey's serializer (ApiBotSurveySerializer), as
 * ApiBotSurveyQuestionCompanion does for a question.
 */
public final class ApiBotSurveyCompanion {
    public final KSerializer serializer() {
        return ApiBotSurveySerializer.INSTANCE;
    }
}

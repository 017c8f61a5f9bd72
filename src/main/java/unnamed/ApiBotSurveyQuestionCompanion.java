package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiBotSurveyQuestion's companion: hands out the question's serializer
 * (ApiBotSurveyQuestionSerializer), as ApiContactCompanion does for ApiContact.
 */
public final class ApiBotSurveyQuestionCompanion {
    public final KSerializer serializer() {
        return ApiBotSurveyQuestionSerializer.INSTANCE;
    }
}

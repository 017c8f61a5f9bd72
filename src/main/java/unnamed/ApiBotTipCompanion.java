package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiBotTip's companion: hands out the tip's serializer (ApiBotTipSerializer), as
 * ApiBotSurveyQuestionCompanion does for a survey question.
 */
public final class ApiBotTipCompanion {
    public final KSerializer serializer() {
        return ApiBotTipSerializer.INSTANCE;
    }
}

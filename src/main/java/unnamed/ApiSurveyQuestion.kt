package unnamed

/** A question of a built-in survey as the server sends it, under the name the survey DAO uses. */
typealias ApiSurveyQuestion = ApiBotSurveyQuestion

/** The stored row of the question, in the survey [surveyId]. */
fun ApiBotSurveyQuestion.toEntity(surveyId: Long): SurveyQuestion = toSurveyResponse(surveyId)

package unnamed;

/**
 * The companion object of the quiz payloads ApiQuiz and ApiQuizQuestion, which share this one
 * class: nothing calls their serializer(), so it holds no members. The serializers are
 * ApiQuizSerializer.INSTANCE and ApiQuizQuestionSerializer.INSTANCE.
 */
public final class ApiQuizCompanion {
}

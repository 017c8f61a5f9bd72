package unnamed;

/**
 * The companion object of the quiz payloads ApiQuiz and ApiQuizQuestion, which share this one
 * class. kotlinx.serialization asks it for ApiQuiz's serializer when a web service's answer is read
 * by type (QuizUpdateWorker's ItemList<ApiQuiz> from GET quizzes). A question is read only inside
 * its quiz, through ApiQuiz's child serializers (ApiQuizQuestionSerializer.INSTANCE), never by type.
 */
public final class ApiQuizCompanion {
    public kotlinx.serialization.KSerializer<ApiQuiz> serializer() {
        return (kotlinx.serialization.KSerializer) ApiQuizSerializer.INSTANCE;
    }
}

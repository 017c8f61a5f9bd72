package unnamed

import kotlin.coroutines.Continuation

/**
 * QuizViewModel's combine step (SuspendFlowSink kind 1): the quiz read from the database (its
 * QuizWithLocalState row, null while the quiz is not stored) with the attempt counter, the index of
 * the question being answered (-1 before the quiz starts), gives the quiz with its current question:
 * the question at that index, or none before the start and past the last question. Made as
 * QuizLoadStep(viewModel, null, 4): the view model, the completion (always null) and the number of
 * the compiled lambda's arguments; neither is read.
 */
class QuizLoadStep(
    @JvmField val viewModel: QuizViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(quiz: Any?, counter: Any?): Any? {
        val stored = quiz as QuizWithLocalState? ?: return null
        val index = (counter as Number).toInt()
        val question = if (index in stored.questions.indices) (stored.questions[index] as QuestionWithAttachments).question else null
        return QuizCurrentQuestion(stored, question)
    }
}

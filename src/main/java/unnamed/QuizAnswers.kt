package unnamed

import androidx.lifecycle.viewModelScope
import com.garvivel.messenger.quiz.model.QuizDatabase
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.client.request.request as apiRequest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/*
 * The quiz screen's moves on QuizViewModel: starting the quiz, answering the current question,
 * going on to the next one. The view model's attempt counter is the index of the question shown
 * (-1 before the start, the number of questions once past the last: the result); its uiState is
 * the answer being sent (Loading with the question) and Idle otherwise.
 */

/**
 * Starts the quiz (or comes back to it) at its first question the user has not answered; with
 * every question answered, at the result.
 */
fun QuizViewModel.start(quiz: QuizWithLocalState) {
    val first = quiz.questions.indexOfFirst { (it as QuestionWithAttachments).question.answerDate == 0L }
    attemptCounter.value = if (first < 0) quiz.questions.size else first
}

/** Goes on from an answered question to the next one (or, after the last, to the result). */
fun QuizViewModel.next() {
    attemptCounter.value = (attemptCounter.value as Int) + 1
}

/**
 * Sends the user's answer to [question] (POST quizzes/<quiz>/questions/<id>/answers with the
 * chosen choice ids) and stores what the server answers (the question's result): the question row
 * gets the chosen and right answers and the explanation (QuizQuestionUpdate), and the quiz its
 * result when this was its last question (UpdateReplyAction). A tap while an answer is on its way
 * is ignored; a refused answer leaves the question unanswered.
 */
fun QuizViewModel.answer(client: ApiClient, question: QuizQuestion, choices: Set<Long>) {
    if (uiState.value is Loading) return
    uiState.value = Loading(question.id)
    viewModelScope.launch {
        try {
            val request = apiRequest {
                url("quizzes/$quizId/questions/${question.id}/answers")
                jsonBody { fields["answers"] = JsonArray(choices.map { JsonPrimitive(it) }) }
                method = HttpMethod.Post
            }
            val response = client.apiCall<ApiQuizQuestionResult>(request)
            if (response is EndpointSuccess) {
                store(response.body as ApiQuizQuestionResult)
            }
        } finally {
            uiState.value = Idle.INSTANCE
        }
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun QuizViewModel.store(result: ApiQuizQuestionResult) {
    val database = (savedState.dbOpener as DbOpener<QuizDatabase>).ensureOpen().getQuizDao().database
    RoomTransactions.withTransaction(
        database, false, true,
        QuizQuestionUpdate(result.answers, result.isCorrect, result.answerDate, result.solution, result.explanation, result.question),
    )
    val quizResult = result.quizResult ?: return
    RoomTransactions.withTransaction(
        database, false, true,
        UpdateReplyAction(
            quizResult.success,
            quizResult.countOfCorrectAnswers,
            quizResult.completionDate,
            quizResult.prize?.type,
            quizResult.prize?.value,
            quizResult.medal,
            quizId,
        ),
    )
}


/*
 * Gives access to survey questions in the bots database. Each operation opens the database if it
 * is not yet open, then calls the surveys DAO. Recording an answer also repeats the survey state
 * sync that construction starts.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.bots.model.BotsDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SurveyQuestionRepository(private val database: DbOpener<BotsDatabase>, private val context: Context) {
    val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // The sync runs once at construction, before any database call.
        syncSurveyState(context)
    }

    // Before the database is opened, open it lazily on first collection.
    fun observeQuestions() =
        if (database.isInitialized) {
            database.getDb().surveys().observeQuestions()
        } else {
            flow {
                database.initialize()
                emitAll(database.getDb().surveys().observeQuestions())
            }
        }

    suspend fun updateAnswer(question: SurveyQuestion) {
        if (!database.isInitialized) {
            database.initialize()
        }
        // Only questionId and chatId reach the DAO; the other fields of question are not used.
        database.getDb().surveys().updateAnswer(question.questionId, question.chatId)
    }

    /**
     * Inside run, isInitialized and initialize refer to the opener, and the DAO lookup is the
     * result.
     */
    suspend fun findQuestion(questionId: Long) = database.run {
        if (!isInitialized) {
            initialize()
        }
        getDb().surveys().findQuestion(questionId)
    }

    suspend fun recordAnswer(question: SurveyQuestion, answer: String) {
        if (!database.isInitialized) {
            database.initialize()
        }
        database.getDb().surveys().recordAnswer(question.questionId, question.chatId, answer)
        // The sync runs only after the write returns, so a write that throws skips it.
        syncSurveyState(context)
    }
}

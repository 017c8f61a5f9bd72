package unnamed

import kotlinx.coroutines.flow.Flow

class DatabaseHandle(val database: BotDatabase) {

    val questionDao = MultiEntityInsertAdapter(this)

    val cache = MultiEntityUpdateAdapter(16)

    /** Stores the survey the server sent: its questions replace the stored ones, see [prune]. */
    suspend fun insertSurvey(survey: ApiBotSurvey) = prune(survey)

    suspend fun prune(survey: ApiBotSurvey) {
        val apiQuestions = survey.question
        val questions: ItemList<Any?> = if (apiQuestions.isEmpty()) {
            ItemLists.EMPTY
        } else {
            val converted = ItemList<Any?>(apiQuestions.size)
            for (index in 0 until apiQuestions.size) {
                converted.add((apiQuestions.items[index] as ApiSurveyQuestion).toEntity(survey.id))
            }
            converted
        }
        val surveyId = survey.id
        val questionIds = ArrayList<Long>(questions.size)
        for (index in 0 until questions.size) {
            questionIds.add((questions.items[index] as SurveyQuestion).id)
        }
        // Builds one placeholder per question id, so the bound count is 1 plus the number of
        // questions; with no questions the list is empty.
        val deleteStaleSql = StringUtils.buildStringWithLong(
            "))",
            StringBuilder("DELETE FROM SurveyQuestion WHERE (NOT shown OR answer IS NOT NULL) AND (surveyId != ? OR id NOT IN ("),
            questionIds
        )
        // Removes hidden or answered questions belonging to other surveys, or to this survey but
        // no longer listed. Example: survey 7 with questions 3 and 5 binds 7, 3, 5.
        RoomTransactions.performSuspending(database, false, true) { connection ->
            connection.prepare(deleteStaleSql).use { statement ->
                statement.bindLong(1, surveyId)
                var argIndex = 2
                for (id in questionIds) {
                    statement.bindLong(argIndex, id)
                    argIndex++
                }
                statement.step()
            }
        }

        val answeredIds = ArrayList<Long>()
        for (item in questions.asList()) {
            val question = item as SurveyQuestion
            if (question.answer != null) {
                answeredIds.add(question.id)
            }
        }
        // Answered questions in the new list are deleted before the upsert loop, so that loop's
        // update finds no row for them unless they are still stored as shown and unanswered.
        val deleteAnsweredSql = StringUtils.buildStringWithLong(
            ")",
            StringBuilder().append("DELETE FROM SurveyQuestion WHERE (NOT shown OR answer IS NOT NULL) AND id IN ("),
            answeredIds
        )
        RoomTransactions.performSuspending(database, false, true) { connection ->
            connection.prepare(deleteAnsweredSql).use { statement ->
                var argIndex = 1
                for (id in answeredIds) {
                    statement.bindLong(argIndex, id)
                    argIndex++
                }
                statement.step()
            }
        }

        val entries = questions.items
        val count = questions.size
        for (index in 0 until count) {
            val question = entries[index] as SurveyQuestion
            val questionId = question.id
            val position = question.order
            val text = question.text
            val options = question.choices
            // Each question gets its own write transaction, so a failure part way leaves the
            // earlier questions already saved.
            val updated = RoomTransactions.performSuspending(database, false, true) { connection ->
                UpdateSurveyQuestionAction(position, text, options, this@DatabaseHandle, questionId).invoke(connection) as Int
            }
            // Unanswered questions that were not stored yet get inserted; stored ones take the new answer
            if (updated == 0) {
                if (question.answer == null) {
                    RoomTransactions.performSuspending(database, false, true) { connection ->
                        questionDao.insert(connection, question)
                    }
                }
            } else {
                val answer = question.answer
                if (answer != null) {
                    RoomTransactions.performSuspending(database, false, true) { connection ->
                        connection.prepare("UPDATE SurveyQuestion SET answer = ? WHERE id = ?").use { statement ->
                            statement.bindText(1, answer)
                            statement.bindLong(2, questionId)
                            statement.step()
                        }
                    }
                }
            }
        }
    }

    /**
     * The questions not answered yet, by survey and then by position; the flow reads them again
     * whenever the SurveyQuestion table changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeQuestions(): Flow<List<SurveyQuestion>> =
        RoomFlows.createFlow(database, false, arrayOf("SurveyQuestion"), QueryDispatcher(this)) as Flow<List<SurveyQuestion>>

    /** Marks question [id] of survey [surveyId] as shown to the user. */
    suspend fun updateAnswer(id: Long, surveyId: Long) {
        RoomTransactions.withTransaction(database, false, true, ChatMessageQuery(surveyId, 10, id))
    }

    /** The question with the given id, or null when there is none. */
    suspend fun findQuestion(id: Long): SurveyQuestion? =
        RoomTransactions.withTransaction(database, true, false, RoomQueryTask(id, 28)) as SurveyQuestion?

    /** Stores the user's [answer] to question [id] of survey [surveyId]. */
    suspend fun recordAnswer(id: Long, surveyId: Long, answer: String) {
        RoomTransactions.withTransaction(database, false, true, UpdateTask(surveyId, 1, id, answer))
    }

    /**
     * The questions the user has answered whose answer the server has not taken yet (the row goes
     * once it has, see [hasAnswered]), by survey and then by position.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllUnansweredOnes(): List<SurveyQuestion> =
        RoomTransactions.withTransaction(database, true, false, OpCodeFunction(16)) as List<SurveyQuestion>

    /** The server has taken the answer to [question]: its row is deleted ([cache], by id). */
    suspend fun hasAnswered(question: SurveyQuestion) {
        RoomTransactions.performSuspending(database, false, true) { connection ->
            cache.handle(connection, question)
        }
    }
}

/*
 * Writes a quiz received from the server, its questions and their attachments into the Room
 * tables, and reads questions back with their attachments for relation loading. syncQuestions
 * first tries an update of the quiz row and inserts only when the updater returns zero. It then
 * hands each question to syncAttachments, which uses the same update-then-insert rule for the
 * question and each attachment. Each level then deletes stored rows whose ids are missing from the
 * incoming data. loadQuestions collects question ids in one pass, has loadAttachments fill one
 * list per id, and then builds the results in a second pass over the same statement.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper as BlobKey
import androidx.room.util.recursiveFetchMap as fetchBlobKeyMapInChunks
import kotlin.collections.MutableMap as BlobKeyMap
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.CursorUtil.appendPlaceholders
import unnamed.CursorUtil.getColumnIndex
import unnamed.LongKeyMapChunker.processInChunks as fetchLongKeyMapInChunks
import unnamed.QuizLocalState as QuizStatus
import unnamed.RoomTransactions.withTransaction
import unnamed.StringUtils.buildStringWithLong as joinPlaceholders
import unnamed.SupportDatabase
import unnamed.SupportDatabase as SupportSQLiteDatabase
import unnamed.UuidUtils.fromBytes as bytesToUuid

/** The quiz key's uuid bytes, as the relation map keys them. */
private val BlobKey.bytes: ByteArray get() = array

/** An attachment's id, as the quiz rows name it. */
private val ApiAttachment.id: Long get() = attachmentId

/** The answer's chosen answers and date, as the question row names them. */
private val ApiQuizQuestionAnswer.answers get() = choices
private val ApiQuizQuestionAnswer.answerDate: Long get() = dateAnswer

@OptIn(ExperimentalUuidApi::class)
open class QuizDao(
    database: RoomDatabase,
) {
    /**
     * The source adapters insert whatever object the sync methods pass them: quizSource gets the
     * QuizResult, questionSource the QuizStatus, attachmentSource the QuizQuestion and
     * answerSource the QuizAttachment.
     */
    val quizSource = ReactionAdapter(24)

    val questionSource = ReactionAdapter(25)

    val attachmentSource = ReactionAdapter(26)

    val answerSource = ReactionAdapter(27)

    val choiceSource = ReactionAdapter(28)

    /**
     * The sync methods compare each updater's handle result with zero, and a zero leads to an
     * insert of the same object through a source adapter.
     */
    val quizUpdater = MultiEntityUpdateAdapter(13)

    val questionUpdater = MultiEntityUpdateAdapter(14)

    val attachmentUpdater = MultiEntityUpdateAdapter(15)

    /**
     * Shared by every transaction and statement in this class.
     */
    val database: RoomDatabase

    init {
        this.database = database
    }

    public suspend fun syncQuestions(quiz: ApiQuiz) {
        val apiResult = quiz.result
        // A quiz without a result is stored as unsuccessful, with zero correct answers, completion
        // date 0 and no prize type, prize value or medal.
        val success = apiResult?.success ?: false
        val countOfCorrectAnswers = apiResult?.countOfCorrectAnswers ?: 0
        val completionDate = apiResult?.completionDate ?: 0L
        val prize = apiResult?.prize
        val prizeType = prize?.type
        val prize2 = apiResult?.prize
        val prizeValue = prize2?.value
        val medal = apiResult?.medal
        val quizResult =
            QuizResult(
                quiz.uuid,
                quiz.startDate,
                quiz.endDate,
                quiz.closed,
                success,
                countOfCorrectAnswers,
                completionDate,
                prizeType,
                prizeValue,
                medal,
            )
        // The updater's result picks the branch: nonzero keeps the quiz row and refreshes its
        // local state, while zero inserts the quiz and a new QuizStatus.
        val updateResult =
            withTransaction(database, false, true, { db: SupportDatabase -> quizUpdater.handle(db.connection, quizResult) }) as Number
        if (updateResult.toInt() != 0) {
            val questions = quiz.questions
            // markStarted runs at most once, as soon as one question carries an answer; if no
            // question is answered the local state is left as it is.
            for (index in 0 until questions.size) {
                if ((questions.items[index] as ApiQuizQuestion).answer == null) {
                    continue
                }
                withTransaction(database, false, true, { db: SupportDatabase -> markStarted(db, quizResult.uuid) })
                break
            }
            // Passes the quiz's closed flag along with its uuid. setQuizDeleted builds the same
            // task with 5 from its own flag.
            withTransaction(
                database,
                false,
                true,
                QuizFlagTask(quizResult.uuid, quizResult.closed, 5),
            )
            // Last question that already has an answer
            var lastAnswered: ApiQuizQuestion? = null
            val answeredItems = quiz.questions
            // Scanning from the end finds the answered question with the highest position. With
            // answers on questions 1 and 3 of 4, lastAnswered is question 3.
            for (index in answeredItems.size - 1 downTo 0) {
                val question = answeredItems.items[index] as ApiQuizQuestion
                if (question.answer != null) {
                    lastAnswered = question
                    break
                }
            }
            val uuid = quizResult.uuid
            // With no answered question, the id passed on is 0.
            val id = lastAnswered?.id ?: 0L
            withTransaction(database, false, true, IdUuidStatement(id, uuid))
        } else {
            withTransaction(database, false, true, { db: SupportDatabase -> quizSource.insert(db.connection, quizResult) })
            val uuid = quizResult.uuid
            val questions = quiz.questions
            // any becomes true as soon as one question has an answer, and it goes into the new
            // QuizStatus next to the uuid, with null and 0 for the other two values.
            var any = false
            for (index in 0 until questions.size) {
                if ((questions.items[index] as ApiQuizQuestion).answer != null) {
                    any = true
                    break
                }
            }
            val quizStatus = QuizStatus(uuid, null, any, 0L)
            withTransaction(database, false, true, { db: SupportDatabase -> questionSource.insert(db.connection, quizStatus) })
        }
        val questionItems = quiz.questions.items
        val questionCount = quiz.questions.size
        var i_2 = 0
        // Every question is synced, answered or not, before stale questions are removed below.
        while (i_2 < questionCount) {
            syncAttachments(
                quizUuid = quiz.uuid,
                question = questionItems[i_2] as ApiQuizQuestion,
            )
            i_2++
        }
        val quizUuid = quiz.uuid
        val questions = quiz.questions
        // ids holds every incoming question id in order. The DELETE removes this quiz's stored
        // questions that are missing from it and leaves other quizzes' questions alone, since
        // quizId is bound to this uuid.
        val ids = java.util.ArrayList<Long>(questions.size)
        for (index in 0 until questions.size) {
            ids.add((questions.items[index] as ApiQuizQuestion).id)
        }
        val stringBuilder =
            joinPlaceholders(
                ")",
                java.lang.StringBuilder().append("DELETE FROM QuizQuestion WHERE quizId = ? AND id NOT IN ("),
                ids,
            )
        withTransaction(
            database,
            false,
            true,
            SqlUuidListStatement(stringBuilder, quizUuid, ids, 5),
        )
        return
    }

    /**
     * Writes one question of the quiz quizUuid together with its attachments, then drops any
     * stored attachments of that question that are no longer listed.
     */
    public suspend fun syncAttachments(quizUuid: Uuid, question: ApiQuizQuestion) {
        // The answer fields come from the optional answer; without one, answers is null, isCorrect
        // false and answerDate 0. The solution and explanation slots, which loadQuestions fills
        // when reading, stay null here.
        val quizQuestion =
            QuizQuestion(
                question.id,
                quizUuid,
                question.text,
                question.multiple,
                question.choices,
                question.answer?.answers,
                question.answer?.isCorrect ?: false,
                question.answer?.answerDate ?: 0L,
                null,
                null,
            )
        // Same update-then-insert rule as the quiz: the question is inserted through
        // attachmentSource only when questionUpdater returns zero.
        val insertResult =
            withTransaction(database, false, true, { db: SupportDatabase -> questionUpdater.handle(db.connection, quizQuestion) }) as Number
        if (insertResult.toInt() == 0) {
            withTransaction(database, false, true, { db: SupportDatabase -> attachmentSource.insert(db.connection, quizQuestion) })
        }
        val attachments = question.attachments
        if (attachments != null) {
            val attachmentItems = attachments.items
            val attachmentCount = attachments.size
            var i_2 = 0
            while (i_2 < attachmentCount) {
                val attachment = attachmentItems[i_2] as ApiAttachment
                // A missing fileDuration is stored as 0, and question.id ties the attachment to
                // this question.
                val quizAttachment =
                    QuizAttachment(
                        attachment.id,
                        attachment.fileUrl,
                        attachment.fileName,
                        attachment.fileSize,
                        attachment.fileType,
                        attachment.fileDuration ?: 0,
                        question.id,
                    )
                // Each attachment is tried as an update first and is inserted through answerSource
                // only on a zero result.
                val insertResult_0 =
                    withTransaction(database, false, true, { db: SupportDatabase -> attachmentUpdater.handle(db.connection, quizAttachment) }) as Number
                if (insertResult_0.toInt() == 0) {
                    withTransaction(database, false, true, { db: SupportDatabase -> answerSource.insert(db.connection, quizAttachment) })
                }
                i_2++
            }
        }
        val duration = question.id
        val map2 = question.attachments
        // A question with no attachment list yields an empty id list, so the cleanup statement
        // still runs.
        val ids: List<Long>? =
            if (map2 != null) {
                val map21 = java.util.ArrayList<Long>(map2.size)
                for (index in 0 until map2.size) {
                    map21.add((map2.items[index] as ApiAttachment).id)
                }
                map21
            } else {
                null
            }
        val some = ids ?: emptyList()
        val builder =
            java.lang.StringBuilder().append(
                "DELETE FROM QuizAttachment WHERE questionId = ? AND id NOT IN (",
            )
        // One placeholder slot is added for each id before the closing parenthesis. The statement
        // gets the question id for questionId and the attachment ids for the list.
        appendPlaceholders(some.size, builder)
        val str = builder.append(")").toString()
        withTransaction(
            database,
            false,
            true,
            SqlIdListStatement(str, duration, some, 2),
        )
        return
    }

    /**
     * Fills to, which maps a quiz uuid's bytes to the list that receives its questions, adding
     * each matching QuizQuestion row paired with its attachments.
     */
    fun loadQuestions(db: SupportSQLiteDatabase, to: BlobKeyMap<BlobKey, MutableList<QuestionWithAttachments>>) {
        val keySet = to.keys
        if (keySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: load in chunks
        if (to.size > 999) {
            // With 1000 keys the map goes to the chunking helper along with a RelationLoader built
            // with 1, while 999 keys still fit the single statement below.
            fetchBlobKeyMapInChunks(to, true, RelationLoader(this, db, 1))
            return
        }
        val builder = java.lang.StringBuilder().append("SELECT `solution`,`explanation`,`id`,`quizId`,`text`,`multiple`,`choices`,`answers`,`isCorrect`,`answerDate` FROM `QuizQuestion` WHERE `quizId` IN (")
        appendPlaceholders(keySet.size, builder)
        val compiledStatement = db.prepare(builder.append(")").toString())
        var index = 1
        // Keys are bound from index 1 in the key set's iteration order, one per placeholder.
        for (key in keySet) {
            compiledStatement.bindBlob(index, key.bytes)
            index++
        }
        try {
            val keyIndex = getColumnIndex(compiledStatement, "quizId")
            // Without a quizId column no rows are matched, and the finally block still closes the
            // statement.
            if (keyIndex == -1) {
                return
            }
            // First pass: each row's question id (column 2) gets one empty list, even when the id
            // repeats, so that loadAttachments knows which questions to fetch for.
            val attachmentsByQuestion = LongKeyMap<MutableList<QuizAttachment>>(null)
            while (compiledStatement.step()) {
                val questionId = compiledStatement.getLong(2)
                if (!attachmentsByQuestion.containsKey(questionId)) {
                    attachmentsByQuestion.put(questionId, java.util.ArrayList())
                }
            }
            // reset rewinds the same statement, so the second pass reads the rows again after the
            // attachments are loaded.
            compiledStatement.reset()
            loadAttachments(db, attachmentsByQuestion)
            while (compiledStatement.step()) {
                // Rows whose quizId bytes are not a key of to are skipped.
                val key2 = to.get(BlobKey(compiledStatement.getBlob(keyIndex)))
                if (key2 != null) {
                    val solutionText = if (compiledStatement.isNull(0)) null else compiledStatement.getText(0)
                    // Stored solution and answers text is parsed with parseAnswerSet, while a NULL
                    // column stays null.
                    val solution = if (solutionText == null) null else parseAnswerSet(solutionText)
                    val explanation = if (compiledStatement.isNull(1)) null else compiledStatement.getText(1)
                    val id = compiledStatement.getLong(2)
                    val quizIdBytes = if (compiledStatement.isNull(3)) null else compiledStatement.getBlob(3)
                    val quizId = if (quizIdBytes != null) bytesToUuid(quizIdBytes) else null
                    // quizId must be present, and a NULL in column 3 throws instead of building a
                    // question.
                    if (quizId == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    }
                    val text = compiledStatement.getText(4)
                    // Integer columns become booleans by comparison with zero, so 1 gives true and
                    // 0 gives false.
                    val multiple = compiledStatement.getLong(5).toInt() != 0
                    val choices = ArrayCodec.decode(compiledStatement.getBlob(6))
                    val answersText = if (compiledStatement.isNull(7)) null else compiledStatement.getText(7)
                    val answers = if (answersText == null) null else parseAnswerSet(answersText)
                    val isCorrect = compiledStatement.getLong(8).toInt() != 0
                    val answerDate = compiledStatement.getLong(9)
                    val question =
                        QuizQuestion(
                            id,
                            quizId,
                            text,
                            multiple,
                            choices,
                            answers,
                            isCorrect,
                            answerDate,
                            solution,
                            explanation,
                        )
                    // This cannot fail for a row seen in the first pass, because each question id
                    // got a list there. A question without attachments keeps its empty list.
                    val attachments = checkNotNull(attachmentsByQuestion.get(compiledStatement.getLong(2)))
                    key2.add(
                        QuestionWithAttachments(question, attachments),
                    )
                }
            }
        } finally {
            compiledStatement.close()
        }
    }

    /**
     * Appends each QuizAttachment row to the list stored under its questionId in to. Maps with
     * more than 999 keys go to the chunking helper with a RelationLoader built with 0.
     */
    fun loadAttachments(db: SupportSQLiteDatabase, to: LongKeyMap<MutableList<QuizAttachment>>) {
        if (to.isEmpty()) {
            return
        }
        // Too many keys for one statement: load in chunks
        if (to.size() > 999) {
            fetchLongKeyMapInChunks(to, true, RelationLoader(this, db, 0))
            return
        }
        val builder = java.lang.StringBuilder().append("SELECT `questionId`,`id`,`fileUrl`,`fileName`,`fileSize`,`fileType`,`fileDuration` FROM `QuizAttachment` WHERE `questionId` IN (")
        appendPlaceholders(to.size(), builder)
        val compiledStatement = db.prepare(builder.append(")").toString())
        val count = to.size()
        var index = 1
        for (position in 0 until count) {
            // LongKeyMap is read by position: keyAt gives the key at each index, and keys are
            // bound from index 1.
            compiledStatement.bindLong(index, to.keyAt(position))
            index++
        }
        try {
            val keyIndex = getColumnIndex(compiledStatement, "questionId")
            if (keyIndex == -1) {
                return
            }
            while (compiledStatement.step()) {
                val key = to.get(compiledStatement.getLong(keyIndex))
                // Rows for question ids that are not in to are skipped.
                if (key == null) {
                    continue
                }
                val questionId = compiledStatement.getLong(0)
                val id = compiledStatement.getLong(1)
                val fileUrl = compiledStatement.getText(2)
                val fileName = compiledStatement.getText(3)
                val fileSize = compiledStatement.getLong(4)
                val fileType = compiledStatement.getText(5)
                // fileDuration is read as a Long and narrowed to an Int.
                val fileDuration = compiledStatement.getLong(6).toInt()
                key.add(
                    QuizAttachment(
                        id,
                        fileUrl,
                        fileName,
                        fileSize,
                        fileType,
                        fileDuration,
                        questionId,
                    ),
                )
            }
        } finally {
            compiledStatement.close()
        }
    }

    open suspend fun setQuizDeleted(quizUuid: Uuid, flag: Boolean) {
        // Runs two separate transactions in order. The first is the task built with 6, which takes
        // the flag before the uuid. The second is the one built with 5, which takes the uuid
        // before the flag, the same form syncQuestions uses with the closed flag.
        val quizFlagTask = QuizFlagTask(flag, quizUuid, 6)
        withTransaction(
            database,
            false,
            true,
            quizFlagTask,
        )
        val quizFlagTask2 = QuizFlagTask(quizUuid, flag, 5)
        withTransaction(
            database,
            false,
            true,
            quizFlagTask2,
        )
        return
    }

    /** Every quiz's local state, to be reported to the server by QuizStateWorker. */
    open suspend fun getAllQuizUpdateItems(): List<QuizUpdateItem> =
        RoomTransactions.performSuspending(database, true, false) { db: SupportDatabase ->
            val statement = db.prepare("SELECT quizId, closed FROM QuizLocalState")
            try {
                val items = ArrayList<QuizUpdateItem>()
                while (statement.step()) {
                    // A NULL closed column gives a null isDeleted, and any nonzero value gives
                    // true.
                    val isDeleted = if (statement.isNull(1)) null else statement.getLong(1) != 0L
                    // Uuid.fromByteArray expects the 16 bytes stored in quizId and throws on any
                    // other length.
                    items.add(QuizUpdateItem(Uuid.fromByteArray(statement.getBlob(0)), isDeleted))
                }
                items
            } finally {
                statement.close()
            }
        }

    /**
     * Syncs every quiz in the list first, then removes stored quizzes whose uuid is not among
     * them.
     */
    open suspend fun deleteStaleQuizzes(quizzes: ItemList<ApiQuiz>) {
        val items = quizzes.items
        val size = quizzes.size
        var i = 0
        while (i < size) {
            syncQuestions(items[i] as ApiQuiz)
            i++
        }
        // Quizzes with a null uuid are left out of the keep list.
        val map = java.util.ArrayList<Uuid>(quizzes.size)
        for (index in 0 until quizzes.size) {
            val uUID = (quizzes.items[index] as ApiQuiz).uuid
            if (uUID != null) {
                map.add(uUID)
            }
        }
        val stringBuilder =
            joinPlaceholders(
                ")",
                java.lang.StringBuilder().append("DELETE FROM Quiz WHERE uuid NOT IN ("),
                map,
            )
        // SqlListStatement gets the SQL and the kept uuids, and only rows outside that list are
        // deleted.
        withTransaction(
            database,
            false,
            true,
            SqlListStatement(stringBuilder, map, 7),
        )
        return
    }

    /** Marks the quiz started; with no QuizLocalState row for the quiz nothing changes. */
    private fun markStarted(db: SupportDatabase, quizId: Uuid) {
        val statement = db.prepare("UPDATE QuizLocalState SET isStarted = 1 WHERE quizId = ?")
        try {
            // The uuid is bound in its byte form, matching the blob keys that the other queries
            // bind and read.
            statement.bindBlob(1, quizId.toByteArray())
            statement.step()
        } finally {
            statement.close()
        }
    }

}

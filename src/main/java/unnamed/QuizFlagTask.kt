package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The quiz DAO's single-row updates of a quiz's closed flag and result marker, one [kind] each:
 *
 * - 4: ([first] = closed, [second] = quiz uuid) stores the user's closed flag in the quiz's local
 *   state, where it waits for QuizStateWorker to report it;
 * - 5: ([first] = quiz uuid, [second] = closed) clears that waiting flag once it matches [second],
 *   the server's value, so the QuizWithLocalState view falls back to the quiz row;
 * - 6: ([first] = closed, [second] = quiz uuid) writes the flag the server accepted to the quiz row;
 * - 7: ([first] = question id, [second] = quiz uuid) sets the local state's showResult, the last
 *   answered question whose result is shown (0 for none; see [IdUuidStatement]).
 *
 * With no matching row nothing changes.
 */
@OptIn(ExperimentalUuidApi::class)
open class QuizFlagTask(val first: Any?, val second: Any?, val kind: Int) : (SupportDatabase) -> kotlin.Unit {
    override fun invoke(connection: SupportDatabase) {
        val sql: String
        val value: Any?
        val quizId: Uuid
        when (kind) {
            4 -> {
                sql = "UPDATE QuizLocalState SET closed = ? WHERE quizId = ?"
                value = first
                quizId = second as Uuid
            }
            5 -> {
                sql = "UPDATE QuizLocalState SET closed = NULL WHERE quizId = ? AND closed = ?"
                quizId = first as Uuid
                value = second
            }
            6 -> {
                sql = "UPDATE Quiz SET closed = ? WHERE uuid = ?"
                value = first
                quizId = second as Uuid
            }
            7 -> {
                sql = "UPDATE QuizLocalState SET showResult = ? WHERE quizId = ?"
                value = first
                quizId = second as Uuid
            }
            else -> throw IllegalArgumentException("Unknown quiz update kind: $kind")
        }
        val stmt = connection.prepare(sql)
        try {
            // Kind 5 binds the uuid first, the others bind the value first.
            val valueIndex = if (kind == 5) 2 else 1
            val idIndex = if (kind == 5) 1 else 2
            when (value) {
                is Boolean -> stmt.bindLong(valueIndex, if (value) 1L else 0L)
                is Number -> stmt.bindLong(valueIndex, value.toLong())
                else -> stmt.bindNull(valueIndex)
            }
            stmt.bindBlob(idIndex, quizId.toByteArray())
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

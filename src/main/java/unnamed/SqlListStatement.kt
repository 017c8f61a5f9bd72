package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * QuizDao's delete of the quizzes the server no longer lists: runs [sql] with the kept quiz uuids
 * bound from index 1, in list order. [caseId] is this block's case in the DAO.
 */
@OptIn(ExperimentalUuidApi::class)
class SqlListStatement(val sql: String, val uuids: List<Uuid>, val caseId: Int) : (SupportDatabase) -> kotlin.Unit {
    override fun invoke(connection: SupportDatabase) {
        val stmt = connection.prepare(sql)
        try {
            var index = 1
            for (uuid in uuids) {
                stmt.bindBlob(index, uuid.toByteArray())
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

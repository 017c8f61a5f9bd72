package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * QuizDao's delete of the questions a quiz no longer has: runs [sql] with the quiz [uuid] bound
 * first and the kept ids after it, in list order. [caseId] is this block's case in the DAO.
 */
@OptIn(ExperimentalUuidApi::class)
class SqlUuidListStatement(val sql: String, val uuid: Uuid, val ids: List<Long>, val caseId: Int) :
    (SupportDatabase) -> kotlin.Unit {
    override fun invoke(connection: SupportDatabase) {
        val stmt = connection.prepare(sql)
        try {
            stmt.bindBlob(1, uuid.toByteArray())
            var index = 2
            for (id in ids) {
                stmt.bindLong(index, id)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

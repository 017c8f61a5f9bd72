package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A statement over [sql] with [uuids] bound from index 1, in list order; [caseId] is the block's
 * case: 7 is QuizDao's delete of the quizzes the server no longer lists, 1 is CallStore's query of
 * the uuids (column 0) among the given ones that the statement selects (the blocked group call
 * members).
 */
@OptIn(ExperimentalUuidApi::class)
class SqlListStatement(val sql: String, val uuids: List<Uuid>, val caseId: Int) : (SupportDatabase) -> Any? {
    override fun invoke(connection: SupportDatabase): Any? {
        val stmt = connection.prepare(sql)
        try {
            var index = 1
            for (uuid in uuids) {
                stmt.bindBlob(index, uuid.toByteArray())
                index++
            }
            when (caseId) {
                1 -> {
                    val rows = ArrayList<Uuid>()
                    while (stmt.step()) {
                        val bytes = if (stmt.isNull(0)) null else stmt.getBlob(0)
                        rows.add(bytes?.let { Uuid.fromByteArray(it) }
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                    }
                    return rows
                }
                7 -> {
                    stmt.step()
                    return kotlin.Unit
                }
                else -> throw IllegalStateException("SqlListStatement kind $caseId")
            }
        } finally {
            stmt.close()
        }
    }
}

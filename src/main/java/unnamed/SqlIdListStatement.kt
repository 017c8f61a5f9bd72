package unnamed

/**
 * QuizDao's delete of the attachments a question no longer has: runs [sql] with the question [id]
 * bound first and the kept ids after it, in list order. [caseId] is this block's case in the DAO.
 */
class SqlIdListStatement(val sql: String, val id: Long, val ids: List<Long>, val caseId: Int) :
    (SupportDatabase) -> kotlin.Unit {
    override fun invoke(connection: SupportDatabase) {
        val stmt = connection.prepare(sql)
        try {
            stmt.bindLong(1, id)
            var index = 2
            for (keptId in ids) {
                stmt.bindLong(index, keptId)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

package unnamed

/**
 * A query of the messages database's friend tables, run on a connection by [RoomTransactor]; the
 * number picks the query. 12: the ids of the shared friend requests marked discarded, which
 * SharedRequestsCleaner deletes on the server and then locally (the query of FunctionDispatcher's
 * case 12).
 */
class FriendDaoQuery(val queryId: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val database = connection as SupportDatabase
        return when (queryId) {
            12 -> {
                val statement = database.prepare("SELECT id FROM SharedFriendRequest WHERE discarded")
                try {
                    val ids = ArrayList<Long>()
                    while (statement.step()) {
                        ids.add(statement.getLong(0))
                    }
                    ids
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException("no query $queryId")
        }
    }
}

/*
 * Returns, untyped, whether the DAO reports group messages since minServerOid.
 */
package unnamed

suspend fun fetchRange(dao: ChatDao, groupId: Long, minServerOid: Long): Any? {
        return dao.hasMessagesSince(groupId, minServerOid)
    }

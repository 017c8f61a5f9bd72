/*
 * Stores a fetched order through a ChatMemberSync2 transaction, sets the order state to 1 and
 * returns the transaction's result. When includeAll is set it also reconciles members. Any remote
 * member missing from the order sets state 2, finishes the owner's sync state and yields null.
 * Otherwise each order member absent from the remote list is passed to ChatMemberSync3 with code
 * 2.
 */
package unnamed

import com.garvivel.messenger.xavatar.XavatarDatabase
// The transaction answers the stored order row (OrderWithFlags), which invoke hands back.
import unnamed.OrderWithFlags as EndpointResult

class ChatMemberSyncLambda(
    private val source: EndpointSuccess,
    private val includeAll: Boolean,
    private val remoteMembers: ItemList<Any?>,
    private val owner: AvatarRepository
) {
    suspend operator fun invoke(database: XavatarDatabase): EndpointResult? {
        val order = source.data as ApiOrder
        val dao = database.xavatarDao()
        // The transaction runs before any member check, so its write stays even when null is
        // returned later.
        val result = DatabaseCalls.runInTransaction(
            dao.db,
            ChatMemberSync2(dao, order, null, 10)
        ) as EndpointResult
        database.xavatarDao().setOrderState(order.id, 1)
        val active: EndpointResult? = if (!includeAll)
        {
            result
        }
        else
        {
            val localKeys = HashSet<ItemKey2>()
            for (i in 0.rangeUntil(order.members.count))
            {
                localKeys.add(order.members.content[i] as ItemKey2)
            }

            for (i in 0.rangeUntil(remoteMembers.count))
            {
                val remote = remoteMembers.content[i] as ItemKey2
                if (!localKeys.contains(remote))
                {
                    // Example: order members {A, B}, remote {A, C}: C is unknown locally, so state
                    // 1 is overwritten with 2 and nothing is removed.
                    database.xavatarDao().setOrderState(order.id, 2)
                    SyncSupport.finish(owner.syncState)
                    return null
                }
            }

            // Null remote entries are skipped when there are two or more; a single entry goes in
            // as is.
            val remoteSet = when (remoteMembers.count)
            {
                0 -> emptySet<Any>()
                1 -> setOf(remoteMembers.get(0))
                else -> {
                    val result = HashSet<Any>(remoteMembers.count)
                    for (i in 0.rangeUntil(remoteMembers.count))
                    {
                        val entry = remoteMembers.content[i]
                        if (entry != null)
                        {
                            result.add(entry)
                        }
                    }
                    result
                }
            }

            for (i in 0.rangeUntil(order.members.count))
            {
                val entry = order.members.content[i] as ItemKey2
                // Example: order {A, B}, remote {A}: B is missing remotely, so one ChatMemberSync3
                // call is made with B's key.
                if (remoteSet.contains(entry))
                {
                    continue
                }

                val memberDao = database.xavatarDao()
                val orderId = order.id
                DatabaseCalls.runSuspending(
                    memberDao.db,
                    false,
                    true,
                    ChatMemberSync3(2, entry.key, orderId)
                )
            }

            result
        }

        return active
    }
}

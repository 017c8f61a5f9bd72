package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvivel.messenger.xavatar.XavatarDatabase
import com.garvivel.messenger.xavatar.store.PruneOrderWorker
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlin.coroutines.Continuation
import kotlin.uuid.Uuid

/*
 * The names AvatarRepository.upsertAvatar and its database step (ChatMemberSyncLambda) use for
 * the store's order classes.
 */

/**
 * The database step of an order upsert (ChatMemberSyncLambda), as upsertAvatar makes it; the
 * trailing continuation of the compiled lambda is not needed by the step.
 */
@Suppress("UNUSED_PARAMETER")
fun AvatarSyncTask(
    source: EndpointSuccess,
    includeAll: Boolean,
    remoteMembers: ItemList<Any?>,
    owner: AvatarRepository,
    continuation: Continuation<Any?>?
): ChatMemberSyncLambda = ChatMemberSyncLambda(source, includeAll, remoteMembers, owner)

/**
 * PUT account/orders/<id>: places (or updates) the order [orderId] for the chosen [items]
 * (ItemKey2 slugs); [force] asks the server to fill the order itself (a forced upsert sends no
 * items). The answer is the stored order, an ApiOrder.
 */
suspend fun AvatarRemoteSource.fetch(orderId: Uuid, items: ItemList<Any?>, force: Boolean): EndpointResult {
    val builder = RequestBuilder()
    builder.url.appendPath("account/orders")
    builder.url.appendSegments(orderId.toString())
    builder.method = HttpMethod.Put
    builder.jsonBody {
        buildJsonObject {
            put("items", JsonArray(items.map { JsonPrimitive((it as ItemKey2).value) }))
            put("force", JsonPrimitive(force))
        }
    }
    return execute(builder, typeInfo<ApiOrder>())
}

/** The order DAO of xavatars.db (OrderFlagsDao), as the order sync step names it. */
fun XavatarDatabase.xavatarDao(): OrderFlagsDao = userDao()

/** The order's id, as the sync step reads it. */
val ApiOrder.id: Uuid
    get() = uuid

/** The order's items (ItemKey2 slugs), as the sync step reads them. */
val ApiOrder.members: ItemList<*>
    get() = items

/** The number of elements, as the sync step reads it. */
val ItemList<*>.count: Int
    get() = size

/** The item's slug, as the sync step reads it. */
val ItemKey2.key: String
    get() = value

/** What the sync step hands to [SyncSupport.finish] when an order is dropped: the app context. */
val AvatarRepository.syncState: Context
    get() = context

/** Opens the database if needed, then runs the order sync step on it. */
suspend fun DatabaseHolder.runWithDatabase(task: ChatMemberSyncLambda): Any? {
    if (!initialized) {
        initialize()
    }
    return task(db as XavatarDatabase)
}

/** The Room calls of the order sync step. */
object DatabaseCalls {
    /** Runs block inside one write transaction of db and answers what it returns. */
    suspend fun runInTransaction(db: RoomDatabase, block: suspend () -> Any?): Any? =
        performInTransactionSuspending(db) { block() }

    /** Runs the suspending block (a compiled suspend lambda) inside one write transaction of db. */
    suspend fun runSuspending(block: Any, db: RoomDatabase): Any? = RoomTransactor.runInTransaction(block, db)

    /** Runs block on a connection of db without blocking the calling coroutine. */
    suspend fun <R> runSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, readOnly, inTransaction, block)
}

/**
 * The transaction body of the order sync step. Kind 10 writes the order [second] (an ApiOrder)
 * and its items through the DAO [first] (OrderFlagsDao.syncOrderItems) and answers the stored
 * OrderWithFlags; it is the only kind called.
 */
class ChatMemberSync2(
    private val first: Any?,
    private val second: Any?,
    private val continuation: Continuation<Any?>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        10 -> OrderFlagsDao.syncOrderItems(first as OrderFlagsDao, second as ApiOrder)
        else -> throw IllegalArgumentException("unknown order sync kind $kind")
    }
}

/**
 * A statement of the order sync step on a connection. Kind 2 marks the item [first] (its slug) of
 * the order [second] (its Uuid) as random: an item the server added to the order that was not
 * chosen. It is the only kind called.
 */
class ChatMemberSync3(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        2 -> {
            val statement = connection.prepare("UPDATE OrderItemWithFlags SET isRandom = 1 WHERE slug = ? AND orderId = ?")
            try {
                statement.bindText(1, first as String)
                statement.bindBlob(2, (second as Uuid).toByteArray())
                statement.step()
                kotlin.Unit
            } finally {
                statement.close()
            }
        }
        else -> throw IllegalArgumentException("unknown order statement kind $kind")
    }
}

/** What follows when an order upsert is dropped (its row set to state 2, removed). */
object SyncSupport {
    /**
     * Queues the prune of removed orders (PruneOrderWorker, unique work "store.orders.prune", KEEP,
     * on a connected network, as StoreWorkUtils.enqueuePruneOrders queues it) so the server drops
     * the order as well.
     */
    fun finish(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "store.orders.prune", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest
                .Builder(PruneOrderWorker::class.java)
                .addTag("com.garvivel.messenger")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        )
    }
}

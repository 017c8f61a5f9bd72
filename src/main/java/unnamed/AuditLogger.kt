/*
 * Keeps items in a database that is opened on demand and fetches them from a remote API. Each
 * method that touches the database first calls dbProvider.open() when dbProvider is not ready,
 * then works through its itemDao. search sends a query to the "items" endpoint, passes the
 * returned item to the DAO and to ItemResolver, and wraps errors and empty answers in result
 * types. The observe methods hand back DAO flows, and the save methods decode request buffers into
 * items before checking their slugs against a session awaited from the avatar cache.
 */
package unnamed

import android.content.Context

import com.garvivel.messenger.xavatar.XavatarDatabase
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import unnamed.ApiResult as ResponseWrapper
import unnamed.EmptyResult as TimedId

/** The item the search answered with. */
private val EndpointSuccess.item: ItemRef get() = body as ItemRef

class AuditLogger(
    private val api: ContextView,
    private val dbProvider: DbOpener<XavatarDatabase>,
    private val helper: MessageSyncRepository,
    private val scope: AvatarCache,
    private val context: Context,
) {

    /**
     * The acks of the items the user has seen (marked seen in xavatars.db, see XavatarService.save),
     * waiting in the ack work's queue to be sent; ThrottledRefreshTask flushes it (Queues.flush).
     */
    @JvmField
    val queue: AckQueue = AckQueue(context)

    /**
     * Asks the server for the user's items again: queues RefreshUserItemWorker (which saves them
     * through [insertItems]) to run now, once a network is connected.
     */
    fun refreshUserItems() {
        AppHelpers2.scheduleRefresh(context, 0L)
    }

    /**
     * Maps the three outcomes of the call: success gives a ConflictResponse holding the resolved
     * data and the DAO status, an ApiError keeps its error along with the raw response, and an
     * empty result becomes api.emptyResultError().
     */
    internal suspend fun search(query: String): ResponseWrapper<Any?> {
        val response = api.execute<ItemRef>(
            buildRequest("items") {
                method = HttpMethod.Get
                parameter(Param.QUERY, query)
            }
        )

        return when (response) {
            is EndpointSuccess -> {
                // The database has to be open before itemDao() is reached.
                if (!dbProvider.isReady) {
                    dbProvider.open()
                }

                val dao = (dbProvider.db.itemDao())
                // The item property casts body to ItemRef, so a body of any other type throws
                // ClassCastException.
                val allItems = response.item
                val status =
                    dao.shouldKeepItem(allItems)

                val data = ItemResolver.resolve(response.item)
                ConflictResponse(Argument(data, status))
            }

            is ApiError -> ResponseWrapperResult(
                response.getError(),
                response,
            )

            is TimedId -> api.emptyResultError()
        }
    }

    internal fun observeItemFlags(): Flow<List<ItemFlag>> {
        if (dbProvider.isReady) {
            // When the database is already open, the DAO flow is returned as is, with no
            // distinctUntilChanged.
            val flow = dbProvider.db.itemDao().observeAllItemStates()
            return flow
        } else {
            // The flow is cold, so the database is opened when a collector starts rather than when
            // this method is called.
            return flow {
                // wait until db is ready
                dbProvider.open()

                // distinctUntilChanged drops an emitted list that equals the one just before it.
                val flow = (dbProvider.db.itemDao())
                    .observeAllItemStates()
                    .distinctUntilChanged()

                emitAll(flow)
            }
        }
    }

    internal suspend fun saveItem(buffer: RequestArgs) {
        // The cast throws if decodeValue returns anything other than an ItemRef.
        val decoded = ConverterUtils.decodeValue(
            buffer,
            ItemRef.Companion.serializer()
        ) as ItemRef

        if (!dbProvider.isReady) {
            dbProvider.open()
        }

        dbProvider.db.itemDao().shouldKeepItem(decoded)
        // Suspends until the avatar cache has a session, and only then checks the slug.
        val session = scope.avatarState.awaitSession()
        if(session.contains(decoded.slug)) {
            itemListOf(ItemKey2(decoded.slug))
        }
    }

    internal suspend fun saveItemList(buffer: RequestArgs) {
        val decoded = ConverterUtils.decodeValue(
            buffer,
            Json.serializersModule.serializer<ItemList<ItemRef>>()
        ) as ItemList<ItemRef>

        // The readiness check runs once per item, so an empty list never opens the database here.
        decoded.forEach { item ->
            if (!dbProvider.isReady) {
                dbProvider.open()
            }

            (dbProvider.db.itemDao())
                .shouldKeepItem(item)
        }
        val session = scope.avatarState.awaitSession()
        if (decoded.isEmpty()) {
            emptyItemList()
        } else {
            // With items whose slugs are a and b and a session that contains only b, this yields
            // the single key ItemKey2(b).
            decoded.mapNotNull { item ->
                val slug = if (session.contains(item.slug)) item.slug else null
                slug?.let { ItemKey2(it) }
            }
        }
    }

    /**
     * Opens the database if needed, then passes the whole list to filterItems in one call.
     */
    internal suspend fun insertItems(items: ItemList<ItemRef>, upsert: Boolean) {
        if (!dbProvider.isReady) {
            dbProvider.open()
        }

        // The upsert flag is not used; every call goes through filterItems.
        dbProvider.db.itemDao().filterItems(items)
    }

    internal suspend fun clearItems() {
        if (!dbProvider.isReady) {
            dbProvider.open()
        }

        dbProvider.db.itemDao().clearAll()
    }

    internal fun observeUserItems(): Flow<List<ItemState>> {
        if (dbProvider.isReady) {
            return dbProvider.db.itemDao().observeAllUserItems()
        } else {
            // Uses the same deferred opening as observeItemFlags, this time for the user's item
            // states.
            return flow {
                // wait until db is ready
                dbProvider.open()

                val flow = (dbProvider.db.itemDao())
                    .observeAllUserItems()
                    .distinctUntilChanged()

                emitAll(flow)
            }
        }
    }
}

package unnamed

import android.content.Context
import android.util.Log

import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase

import kotlinx.coroutines.flow.first
import io.ktor.client.request.setBody
import io.ktor.util.reflect.typeInfo
import com.garvivel.messenger.changeroom.wardrobe.WardrobeItemChecksum as UploadResult
import kotlin.Unit

class WardrobeRepository(
    @JvmField val apiService: RateLimiter,
    @JvmField val databaseProvider: DbOpener<WardrobeDatabase>,
    val keyStore: KeyProvider,
    private val dispatchers: AvatarCache,
    context: Context
) {
    suspend fun storeItem(
        item: ItemData,
        isDraft: Boolean
    ): Any? {
        val character = dispatchers.avatarState.first() as NamedRegistryEntry
        // Built on first use, as for the sync: the change room may save before any sync ran.
        val db = databaseProvider.ensureOpen()
        val entity = AvatarItems.serializeAvatar(item, character)
        val parsed = ItemDecoder.decode(entity)
        // An unparsable entity is stored under an empty key.
        val human = if (parsed != null) {
            ItemParser.wardrobeHash(parsed)
        } else {
            ""
        }
        return db.wardrobeDao()
            .saveItem(human, isDraft) { entity }
    }

    suspend fun deleteItem(id: Long) =
        databaseProvider.getDb().wardrobeDao().findById(id)

    suspend fun removeItem(id: Long) =
        databaseProvider.getDb().wardrobeDao().findDataById(id)

    /**
     * Removes outfit [id] from the wardrobe. One the server holds (it has a remote checksum) loses
     * its xavatar and keeps its row until the next sync deletes it on the server; one never uploaded
     * is dropped at once. Returns whether the server still has to learn of the removal.
     */
    suspend fun removeOutfit(id: Long): Boolean {
        val dao = databaseProvider.ensureOpen().wardrobeDao()
        val entry = dao.findById(id) ?: return false
        if (entry.remoteChecksum != null) {
            dao.clearXavatar(id)
            return true
        }
        dao.delete(id)
        return false
    }

    suspend fun updateItems(items: ItemList<Any?>) {
        databaseProvider.getDb().wardrobeDao().updateItems(items) { it }
    }

    suspend fun loadItem(id: Long) =
        databaseProvider.getDb().wardrobeDao().loadItem(id)

    /**
     * Local changes are written first, so the listing below already includes them.
     */
    suspend fun syncWardrobe(itemList: ItemList<Any?>) {
        // The wardrobe database is built on first use (WardrobeSyncWorker may run before any
        // screen opened it); getDb() below reads the opened one.
        databaseProvider.ensureOpen()
        updateItems(itemList)

        val items: List<WardrobeEntry> = databaseProvider.getDb().wardrobeDao()
            .list()

        val iterator = items.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            val data = item.xavatar
            val remoteId = item.remoteChecksum
            // Rows with both data and remoteId, or neither, are left untouched.
            if (data != null && remoteId == null) {
                // Local item not yet uploaded: send it and keep the id the server returns.
                val request = RequestBuilder()
                request.url.appendPath("account/wardrobe")
                request.setBody(data)
                request.method = RequestMethod.Post
                val response = keyStore.execute(request, typeInfo<UploadResult>())
                // On ApiEmpty or ApiError the row keeps a null remoteId, so the next sync tries
                // the upload again.
                when (response) {
                    is ApiEmpty -> {
                        if (Logger.isLoggable(Log.WARN, "wardrobe")) {
                            Logger.log(Log.WARN, "wardrobe", "something is wrong with wardrobe endpoint !", null)
                        }
                    }
                    is ApiError -> {
                        if (Logger.isLoggable(Log.ERROR, "wardrobe")) {
                            Logger.log(Log.ERROR, "wardrobe", "something is wrong with wardrobe endpoint: $response", null)
                        }
                    }
                    is ApiSuccess -> {
                        val newRemoteId = (response.body as UploadResult).checksum
                        databaseProvider.getDb().wardrobeDao()
                            .setRemoteChecksum(item.id, newRemoteId)
                    }
                }
            } else if (data == null && remoteId != null) {
                // Item removed locally: delete it on the server, then drop the local row.
                val request = RequestBuilder()
                request.url.appendPath("account/wardrobe")
                // The remote id becomes a second path segment after account/wardrobe.
                request.url { appendPath(remoteId) }
                request.method = RequestMethod.Delete
                val response = keyStore.execute(request, typeInfo<Unit>())
                // An empty response counts as a successful delete; the local row is dropped only
                // when the server call does not fail, so an error leaves it for the next sync.
                when (response) {
                    is ApiEmpty, is ApiSuccess -> {
                        databaseProvider.getDb().wardrobeDao()
                            .delete(item.id)
                    }
                    is ApiError -> {
                        if (Logger.isLoggable(Log.ERROR, "wardrobe")) {
                            Logger.log(Log.ERROR, "wardrobe", "something is wrong with wardrobe endpoint: $response", null)
                        }
                    }
                }
            }
        }
    }
}

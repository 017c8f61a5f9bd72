package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.RoomDatabase
import com.garvivel.messenger.messages.links.LinkDatabase
import com.garvivel.messenger.messages.links.LinkDatabase_Impl

/*
 * The link previews' names (LinkMetaRepository and the links worker): the row the repository
 * reads, what it answers for a link, and how it opens links.db.
 */

private typealias LinkRow = LinkMetaDataEntity

/**
 * A row of links.db under the names the repository writes it by (called with named arguments; url
 * comes first so it does not clash with the Java constructor).
 */
fun LinkMetaDataEntity(url: String, id: Long, lastFetched: Long, ownLink: Boolean, metaData: Any?, status: Int): LinkMetaDataEntity =
    LinkRow(id, url, lastFetched, ownLink, metaData, status)

/**
 * What LinkMetaRepository answers for a link (its LoadResult); id is the row of the link in
 * links.db.
 */
sealed class LinkLoadResult<out T> {
    abstract val id: Long

    /** The fetch has not finished (status 0), or a fresh fetch gave no preview. */
    data class Empty(override val id: Long) : LinkLoadResult<Nothing>()

    /** The fetch ended with the HTTP status status (not 200). */
    data class Failure(override val id: Long, val status: Int) : LinkLoadResult<Nothing>()

    /** The link is filtered out: its preview is not shown. */
    data class Cached(override val id: Long) : LinkLoadResult<Nothing>()

    /** The fetched preview body of the link uri. */
    data class Stream(override val id: Long, val body: Any, val uri: Uri) : LinkLoadResult<Nothing>()

    /** A fetch was just scheduled for the link; only its row id is known. */
    data class Pending(override val id: Long) : LinkLoadResult<Nothing>()
}

/** The mapping of a links.db row to its result, as LinkMetaRepository calls it. */
object LoadResults {
    fun createLoadResult(request: LinkMetaDataEntity, uri: Uri): LinkLoadResult<LinkMetaDataEntity> =
        unnamed.createLoadResult(request, uri)
}

/** Opens a database on first use: a DbOpener, under the names LinkMetaRepository passes. */
object DatabaseOpener {
    operator fun <T : RoomDatabase> invoke(
        context: Context,
        databaseName: String,
        backgroundThread: Boolean,
        builder: RoomDatabase.Builder<T>
    ): DbOpener<T> = DbOpener(context, databaseName, backgroundThread, builder)
}

/** Makes links.db's database class (Room's factory for LinkDatabase). */
object DatabaseCallbacks : () -> LinkDatabase {
    override fun invoke(): LinkDatabase = LinkDatabase_Impl()
}

/** A value made once, on first use, by any number of threads: kotlin's synchronized lazy. */
fun <T> ConcurrentGate(initializer: () -> T): Lazy<T> = lazy(initializer)

package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Opens the database at most once; callers must finish open() before withDb, since db is lateinit
 * and reading it earlier throws.
 */
class DbOpener<T : RoomDatabase>(
    private val context: Context,
    private val name: String,
    private val inMemory: Boolean,
    private val config: DbConfig,
) : DatabaseHolder() {
    override lateinit var db: T

    private val mutex = Mutex()

    override suspend fun open() {
        // Fast path skips the mutex once opened; the check is repeated under the lock so
        // concurrent callers never build twice.
        if (dbOpened) return

        mutex.lock()
        try {
            if (dbOpened) return

            db = withContext(Dispatchers.IO) { config.buildDatabase(context, name, inMemory) }
            // Set only after a successful build, so a throwing builder leaves the opener closed
            // and a later open() retries.
            dbOpened = true
        } finally {
            mutex.unlock()
        }
    }

    /** Opens the database if it is not open yet and gives it. */
    suspend fun ensureOpen(): T {
        if (!dbOpened) open()
        return db
    }

    suspend fun <R> withDb(block: suspend T.() -> R): R =
        withContext(Dispatchers.IO) { db.block() }
}

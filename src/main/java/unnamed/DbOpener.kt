package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Opens the database at most once; db is lateinit, so reading it before open() throws. withDb opens
 * it first, as its callers (the workers and repositories) expect.
 */
class DbOpener<out T : RoomDatabase>(
    private val context: Context,
    private val name: String,
    private val inMemory: Boolean,
    private val config: RoomDatabase.Builder<T>,
) : DatabaseHolder() {
    private lateinit var built: T

    override val db: T
        get() = built

    /** The built database as its own type, so its DAOs can be called on it. */
    override fun get(): T = db

    private val mutex = Mutex()

    override suspend fun open() {
        // Fast path skips the mutex once opened; the check is repeated under the lock so
        // concurrent callers never build twice.
        if (dbOpened) return

        // The lock is taken and given back off the main thread: a holder suspended on the main
        // thread could not finish its open while the main thread waits in runBlocking for the
        // same database (the view models that take it open, ComponentFactory2).
        withContext(Dispatchers.IO) {
        mutex.lock()
        try {
            if (dbOpened) return@withContext

            built = withContext(Dispatchers.IO) { config.build() }
            // Set only after a successful build, so a throwing builder leaves the opener closed
            // and a later open() retries.
            dbOpened = true
        } finally {
            mutex.unlock()
        }
        }
    }

    /** Opens the database if it is not open yet and gives it. */
    suspend fun ensureOpen(): T {
        if (!dbOpened) open()
        return db
    }

    /** The same, as the call screens that wait for the database before reading it name it. */
    suspend fun awaitDatabase(): T = ensureOpen()

    suspend fun <R> withDb(block: suspend T.() -> R): R =
        withContext(Dispatchers.IO) { ensureOpen().block() }
}

/** The opened database, as the Kotlin callers read it through its Java getter name. */
fun <T : RoomDatabase> DbOpener<T>.getDb(): T = db

fun DatabaseHolder.getDb(): RoomDatabase = db

val <T : RoomDatabase> DbOpener<T>.database: T
    get() = db

/** The same database, as the repositories that call it as a function read it. */
fun <T : RoomDatabase> DbOpener<T>.database(): T = db

fun DatabaseHolder.database(): RoomDatabase = db

/** Runs block with the database, opened first when it is not open yet. */
suspend fun <R> DatabaseHolder.withDatabase(block: suspend (RoomDatabase) -> R): R {
    if (!dbOpened) open()
    return block(db)
}

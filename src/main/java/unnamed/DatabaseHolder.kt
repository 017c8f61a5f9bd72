package unnamed

import androidx.room.RoomDatabase

/**
 * An app database that is built on first use ([DbOpener] builds it): callers check whether it is
 * open, open it, then read it.
 */
abstract class DatabaseHolder {
    /** Set once the database is built; it stays built from then on. */
    @JvmField
    var dbOpened = false

    val isOpen: Boolean
        get() = dbOpened

    /** The same flag, as the workers that check before opening name it. */
    val isDbOpened: Boolean
        get() = dbOpened

    val isReady: Boolean
        get() = dbOpened

    /** The same flag, as the repositories that open the database on demand name it. */
    val initialized: Boolean
        get() = dbOpened

    /** The same flag, as the tips worker that opens the bots database names it. */
    val isInitialized: Boolean
        get() = dbOpened

    abstract val db: RoomDatabase

    fun getDatabase(): RoomDatabase = db

    open fun get(): RoomDatabase = db

    /** The built database, as the query lambdas read it before casting it to its own type. */
    val rawDb: RoomDatabase
        get() = db

    abstract suspend fun open()

    /** Opens the database, as the workers that wait for it before reading name open(). */
    suspend fun awaitReady() = open()

    /** Opens the database, as the repositories that check [initialized] first name open(). */
    suspend fun initialize() = open()
}

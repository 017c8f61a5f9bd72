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

    abstract val db: RoomDatabase

    fun getDatabase(): RoomDatabase = db

    fun get(): RoomDatabase = db

    abstract suspend fun open()
}

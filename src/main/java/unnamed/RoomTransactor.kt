package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking as roomPerformBlocking
import androidx.room.util.performInTransactionSuspending as roomPerformInTransaction
import androidx.room.util.performSuspending as roomPerformSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Room's ways of running a block on a connection (`performBlocking`, `performSuspending`,
 * `performInTransactionSuspending` of androidx.room.util) under the names the files use. Each
 * block gets the connection as a [SupportDatabase].
 */
object RoomTransactor {
    @Suppress("UNCHECKED_CAST")
    private fun onConnection(block: Function1<*, *>): (SQLiteConnection) -> Any? =
        { connection -> (block as Function1<Any?, Any?>).invoke(SupportDatabase.of(connection)) }

    /** Runs the block on a reader or writer connection and waits for its result. */
    @JvmStatic
    fun perform(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        roomPerformBlocking(db, readOnly, inTransaction, onConnection(block))

    @JvmStatic
    fun performBlocking(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        perform(db, readOnly, inTransaction, block)

    @JvmStatic
    fun run(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        perform(db, readOnly, inTransaction, block)

    @JvmStatic
    fun query(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        perform(db, readOnly, inTransaction, block)

    @JvmStatic
    fun runQuery(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        perform(db, readOnly, inTransaction, block)

    @JvmStatic
    fun runInTransaction(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        perform(db, readOnly, inTransaction, block)

    /** Runs the block on a connection without blocking the calling coroutine. */
    @JvmStatic
    suspend fun performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        roomPerformSuspending(db, readOnly, inTransaction, onConnection(block))

    @JvmStatic
    suspend fun withDb(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        performSuspending(db, readOnly, inTransaction, block)

    /**
     * The suspending run for callers that hold their continuation: returns the suspension marker
     * while the block is running, its result otherwise.
     */
    @JvmStatic
    fun withTransaction(continuation: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        (suspend { performSuspending(db, readOnly, inTransaction, block) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun runInTransaction(continuation: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        withTransaction(continuation, db, readOnly, inTransaction, block)

    @JvmStatic
    fun performTransaction(continuation: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        withTransaction(continuation, db, readOnly, inTransaction, block)

    @JvmStatic
    fun performQuery(continuation: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        withTransaction(continuation, db, readOnly, inTransaction, block)

    /** Runs a suspending block inside one write transaction. */
    @JvmStatic
    suspend fun <R> performInTransaction(db: RoomDatabase, block: suspend () -> R): R =
        roomPerformInTransaction(db, block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun runInTransaction(block: Any, db: RoomDatabase): Any? =
        performInTransaction(db, block as suspend () -> Any?)
}

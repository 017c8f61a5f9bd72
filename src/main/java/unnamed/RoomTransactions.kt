package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The other name the files give Room's runs on a connection ([RoomTransactor]): a block on a
 * reader or writer connection, as a [SupportDatabase], or a suspending block inside one write
 * transaction. The forms that take a continuation first are for the hand-written state machines.
 */
object RoomTransactions {
    /** Runs [block] on a connection without blocking the calling coroutine. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SupportDatabase) -> R): R =
        RoomTransactor.performSuspending(db, readOnly, inTransaction, block) as R

    @JvmStatic
    suspend fun withTransaction(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        RoomTransactor.performSuspending(db, readOnly, inTransaction, block)

    @JvmStatic
    suspend fun query(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        RoomTransactor.performSuspending(db, readOnly, inTransaction, block)

    @JvmStatic
    suspend fun runInTransaction(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        RoomTransactor.performSuspending(db, readOnly, inTransaction, block)

    /** Runs the suspending [block] inside one write transaction of [db]. */
    @JvmStatic
    suspend fun execute(block: Any, db: RoomDatabase): Any? = RoomTransactor.runInTransaction(block, db)

    @JvmStatic
    suspend fun runInTransactionOnce(block: Any, db: RoomDatabase): Any? = RoomTransactor.runInTransaction(block, db)

    /** [execute] for a caller that holds its continuation: the suspension marker while it runs. */
    @JvmStatic
    fun withTransaction(continuation: Continuation<Any?>, block: Any, db: RoomDatabase): Any? =
        (suspend { RoomTransactor.runInTransaction(block, db) }).startCoroutineUninterceptedOrReturn(continuation)

    /** [withTransaction] on a connection, for a caller that holds its continuation. */
    @JvmStatic
    fun withTransaction(continuation: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        RoomTransactor.withTransaction(continuation, db, readOnly, inTransaction, block)

    @JvmStatic
    fun execute(continuation: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        RoomTransactor.withTransaction(continuation, db, readOnly, inTransaction, block)
}

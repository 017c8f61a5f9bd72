package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomCreateFlow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Room's observing query (`createFlow` of androidx.room.coroutines) under the name the files use:
 * the flow runs the block on a reader connection, as a [SupportDatabase], and again each time one
 * of the tables changes.
 */
object RoomFlows {
    /**
     * Offers value to channel without suspending (SendChannel.trySend, whose JVM name Java cannot
     * write); true when it was taken, false when the channel is full or closed.
     */
    @JvmStatic
    fun emit(channel: SendChannel<Any?>, value: Any?): Boolean = channel.trySend(value).isSuccess

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        roomCreateFlow(db, inTransaction, tableNames) { connection ->
            (block as Function1<Any?, Any?>).invoke(SupportDatabase.of(connection))
        }

    @JvmStatic
    fun create(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        createFlow(db, inTransaction, tableNames, block)

    /**
     * Creates the notification channel of [type] at [importance], named from its string resource
     * and filled in by [setup]; creating a channel that exists only updates its name.
     */
    @JvmStatic
    fun ensureChannel(notifier: Notifier, context: android.content.Context, type: NotificationChannelType, importance: Int, setup: Function1<Any?, Any?>) {
        val builder = androidx.core.app.NotificationChannelCompat.Builder(type.id, importance)
        builder.setName(context.getString(type.nameRes))
        setup.invoke(builder)
        notifier.createNotificationChannel(builder.build())
    }
}

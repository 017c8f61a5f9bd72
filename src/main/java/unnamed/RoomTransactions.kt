package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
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

    /**
     * material3's Text in the shortened form the compiled profile screen calls under this name
     * (R8 dropped the arguments it never set): text, modifier, colour, font size, text decoration,
     * font weight, font style, text align, max lines, style, line height, the composer, two change
     * masks and the default mask. That mask still counts Text's parameters in their first order
     * (text 0, modifier 1, colour 2, font size 3, 4, font weight 5, 8, text align 9, line height 10,
     * max lines 13, style 16); each bit is moved to its parameter's place in [TextComposables.text],
     * and every parameter that was dropped stays at its default. The font style goes by its type
     * (a FontStyle), the decoration takes the other open slot.
     */
    @JvmStatic
    fun textWithStyle(text: String, modifier: Modifier?, color: Long, fontSize: Long, decoration: Any?, fontWeight: FontWeight?,
            fontStyle: Any?, textAlign: Any?, maxLines: Int, style: TextStyle?, lineHeight: Long, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) {
        // Text's own parameter for each bit of [defaults], in TextComposables' order.
        val moves = intArrayOf(0, 0, 1, 1, 2, 2, 3, 4, 4, 5, 5, 6, 8, 8, 9, 9, 10, 10, 13, 13, 16, 16)
        // The parameters the short form never passes: auto size, letter spacing, overflow, soft wrap,
        // min lines and onTextLayout.
        var textDefaults = (1 shl 3) or (1 shl 7) or (1 shl 11) or (1 shl 12) or (1 shl 14) or (1 shl 15)
        var i = 0
        while (i < moves.size) {
            if (defaults and (1 shl moves[i]) != 0) {
                textDefaults = textDefaults or (1 shl moves[i + 1])
            }
            i += 2
        }
        TextComposables.text(text, modifier, color, null, fontSize, fontStyle, fontWeight, 0L, decoration, textAlign,
                lineHeight, 0, true, maxLines, 1, null, style, composer, changed, changed1, TextComposables.withFontFamily(textDefaults))
    }
}

/*
 * Opens a database through its holder, then forwards into the collector every value of a flow
 * built over one of three table queries, chosen by the index given at construction. Index 1 and
 * any index other than 0, 2 or 3 end in IllegalStateException. Each branch casts getDb to its own
 * database type, so a holder of a different type fails with ClassCastException.
 */
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.popup.model.PopUpDatabase
import com.garvivel.messenger.quiz.model.QuizDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TableObserverContinuation(private val databaseHolder: DbOpener<*>, private val tableIndex: Int) {
    /**
     * Suspends until emitAll has forwarded every value of the chosen flow.
     */
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // Runs before any branch reads getDb.
        databaseHolder.open()
        when (tableIndex) {
            0 -> {
                val orderDao = (databaseHolder.getDb() as XavatarDatabase).orderDao()
                collector.emitAll(RoomFlows.createFlow(orderDao.database, false, arrayOf("ItemArchive"), SwitchingFunction2(16)))
            }
            // Index 1 (the pop-up list) is set aside: TableObserverContinuationSetAside.kt.
            1 -> throw IllegalStateException("TableObserverContinuation kind $tableIndex")
            2 -> {
                val quizDao = (databaseHolder.getDb() as QuizDatabase).getQuizDao()
                collector.emitAll(RoomFlows.createFlow(quizDao.database, false, arrayOf("QuizWithLocalState"), WebRtcRoomRequest(27, LocalDate.now())))
            }
            3 -> {
                val sharedRequestDao = (databaseHolder.getDb() as ParentDatabase).getSharedRequestDao()
                // This query names two tables, SharedChildRequest and User; the other branches
                // name one.
                collector.emitAll(RoomFlows.createFlow(sharedRequestDao.database, false, arrayOf("SharedChildRequest", "User"), BotDatabaseQuery(28)))
            }
            else -> throw IllegalStateException("TableObserverContinuation kind $tableIndex")
        }
    }
}

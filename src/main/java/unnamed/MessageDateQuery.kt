/*
 * Opens the messages database and streams contacts by birth date, for the given day or the next
 * one depending on index.
 */
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class MessageDateQuery(private val databaseProvider: DbOpener<*>,
    private val date: LocalDate,
    private val index: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        databaseProvider.open()
        val chatDao = (databaseProvider.getDb() as MessagesDatabase).getChatDao()
        collector.emitAll(
            when (index) {
                // Index 0 looks up the day after date; any other index uses date itself.
                0 -> chatDao.observeContactsByBirthDate(date.plus(1, ChronoUnit.DAYS))
                else -> chatDao.observeContactsByBirthDate(date)
            }
        )
    }
}

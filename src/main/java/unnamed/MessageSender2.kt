/*
 * Saves stored child details for a chat through the bots repository and streams formatted chat
 * snapshots to a producer. MessageSender2 publishes each save result, paired with the saved
 * sender, to a state flow. SnapshotStreamer sends the first update whole, and sends later updates
 * with an unfinished last entry twice.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class MessageSender2(
    private val loadingState: MutableStateFlow<MessageResult?>,
    private val savedSender: Any,
    private val savedOwner: Owner,
    private val savedString: String,
    private val savedName: String,
    private val savedDate: LocalDate,
    private val options: Gender,
) {
    suspend fun sendFromSaved(chatId: Uuid) {
        val result = savedOwner.botsRepository.updateChildDetails(chatId = chatId, surname = savedString, name = savedName, birthday = savedDate, gender = options)
        // Overwrites any earlier value, so collectors see only the latest result.
        loadingState.value = MessageResult(result, savedSender)
    }
}

internal class SnapshotStreamer(
    private val producer: ProducerScope<Pair<Any?, ChatExtra?>>,
    private val formatter: SnapshotFormatter,
) {
    /**
     * Only the first onUpdate finds this false, so only that call skips the staging below.
     */
    private var hasEmitted = false

    suspend fun onUpdate(update: Pair<ChatSnapshot, Pair<List<ChatEntry>, ChatExtra>>) {
        val snapshot = update.first
        val entries = update.second.first
        val extra = if (snapshot.status.isComplete) null else update.second.second
        if (!hasEmitted) {
            hasEmitted = true
            producer.send(Pair(formatter.format(snapshot, entries), extra))
            return
        }
        val last = entries.lastOrNull()
        // E.g. three entries with the third unfinished: two are sent without extra, then after 800
        // ms all three with extra.
        if (last != null && !last.content.isFinished) {
            // Show the entries without the unfinished last one first, then the full list shortly after.
            producer.send(Pair(formatter.format(snapshot, entries.dropLast(1)), null))
            delay(800.milliseconds)
        }
        producer.send(Pair(formatter.format(snapshot, entries), extra))
    }
}

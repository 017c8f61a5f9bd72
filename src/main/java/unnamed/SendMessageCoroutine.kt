/*
 * Turns each send operation into a collection of one shared flow. Each method passes its own
 * collector, and each call suspends until that collection ends.
 */
package unnamed

import com.garvivel.messenger.main.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SendMessageCoroutine(
    private val sink: Flow<*>,
    private val conversation: MainFragment,
    private val context: MessageTarget,
) {
    suspend fun sendText(mainScope: CoroutineScope) {
        // The last argument picks the send variant, 0 to 3. markRead uses a separate collector
        // type.
        sink.collect(SendAction(mainScope, conversation, context, 0))
    }

    suspend fun sendMedia(mainScope: CoroutineScope) {
        sink.collect(SendAction(mainScope, conversation, context, 1))
    }

    suspend fun sendReaction(mainScope: CoroutineScope) {
        sink.collect(SendAction(mainScope, conversation, context, 2))
    }

    suspend fun sendSticker(mainScope: CoroutineScope) {
        sink.collect(SendAction(mainScope, conversation, context, 3))
    }

    suspend fun markRead(mainScope: CoroutineScope) {
        sink.collect(ReadAction(mainScope, conversation, context))
    }
}

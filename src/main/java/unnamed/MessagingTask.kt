package unnamed

import com.garvivel.messenger.playservices.MessagingService
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation

/**
 * The push service's upstream-message work (MessagingService.onMessageSent launches it on the app
 * scope): kind 10 records that the message with the given id was sent, in the log and in the
 * crash reporter's breadcrumbs, the way onMessageReceived records a received message.
 */
class MessagingTask(
    @Suppress("UNUSED_PARAMETER") service: MessagingService,
    private val msgId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> CrashReporter.log(PlayServicesProvider.TAG, "on message sent $msgId")
            else -> throw IllegalStateException("MessagingTask kind $kind")
        }
    }
}

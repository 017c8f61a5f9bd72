package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation

/**
 * The push service's new-token work (MessagingService.onNewToken launches it on the app scope):
 * kind 0 stores the token in the messenger preferences, which sets off the device update that
 * sends it to the servers.
 */
class TokenTask(
    private val manager: PushNotificationManager,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> manager.registerPushToken { token }
            else -> throw IllegalStateException("TokenTask kind $kind")
        }
    }
}

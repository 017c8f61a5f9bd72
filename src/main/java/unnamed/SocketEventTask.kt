package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Handles one parsed websocket event (ServiceLocator2.handleSocketMessage launches it): the VoIP
 * session actions (ServiceLocator2.voipActionNames) and the group call ("webrtc-") messages go to
 * the call store (the locator's accountStore), every other type to the handler that
 * ServiceLocator2.notificationTypes lists for it. An event of a type no table names is logged
 * and dropped.
 */
class SocketEventTask(
    private val event: RequestArgs,
    private val locator: ServiceLocator2,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val type = event.type
        if (ServiceLocator2.voipActionNames.contains(type)) {
            (locator.accountStore.get() as CallStore).onPushMessage(event)
            return
        }
        if (type.startsWith("webrtc-")) {
            (locator.accountStore.get() as CallStore).onWebrtcMessage(event)
            return
        }
        val handler = ServiceLocator2.notificationTypes[type] as (suspend (ServiceLocator2, RequestArgs) -> Unit)?
        if (handler == null) {
            if (LogUtils.isLoggable(Log.WARN, "webservices")) {
                LogUtils.println(Log.WARN, "webservices", "unhandled socket event: $type", null)
            }
            return
        }
        handler(locator, event)
    }
}

package unnamed

import com.garvivel.messenger.voip.telecom.legacy.CallControlService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/**
 * Follows a call's state for the classic call service while CallServiceStopTask (kind 0) collects
 * it: an incoming call ([isIncoming]) that gets connected is switched once to the ongoing-call
 * service or notification, and an ended call (TelecomCallState) ends the collection, after which
 * CallServiceStopTask stops the foreground and finishes the start. [routes] is the call's audio
 * backend, the one handed to the caller through VoipCallStarter2.onServiceStarted.
 */
class ServiceStateCollector(
    val routes: ServiceStartCallback,
    val callSession: CallConfig,
    val service: CallControlService,
    val isIncoming: Boolean,
) : FlowCollector<CallState> {
    private var switchedToOngoing = false

    override suspend fun emit(value: CallState) {
        if (value is TelecomCallState) {
            throw CancellationException("call ended: " + callSession.callId)
        }
        if (isIncoming && !switchedToOngoing && value is ConnectedCallState) {
            switchedToOngoing = true
            // The collecting coroutine's own scope: from API 34 switchToOngoingCall cancels it,
            // since the ongoing-call service then owns the call.
            service.switchToOngoingCall(callSession as VoipCall, CoroutineScope(currentCoroutineContext()))
        }
    }
}

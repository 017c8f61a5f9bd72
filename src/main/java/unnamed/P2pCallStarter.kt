/*
 * Brings up a peer-to-peer call: it starts the call service, publishes an initializing state,
 * builds the ICE servers for "p2p", dispatches them and starts the camera at SD and 15 fps. It
 * then suspends until the connection reaches the wanted state and returns a P2pCall that holds the
 * connection and the service. Any failure along the way is reported against the started service
 * and rethrown.
 */
package unnamed

import com.garvivel.android.messenger.R
import kotlinx.coroutines.CoroutineScope

class P2pCallStarter(
    private val callSession: CallSession,
    private val coroutineScope: CoroutineScope
) {

    suspend fun start(): P2pCall {
        val applicationContext = callSession.context
        val connection = ColorIconFactory.startCallService(callSession, applicationContext, true)
        try {
            callSession.logDebug("create webrtc connection")
            callSession.publishState(InitializingState().apply {
                message = applicationContext.getText(R.string.voip_init_starting)
            })
            val servers = callSession.servers

            val connectionWrapper = callSession.buildIceServers("p2p", servers)

            VoipCall.dispatch(callSession, connectionWrapper)

            callSession.startCamera(connectionWrapper, CaptureSettings(null, VideoFormat.SD, 15))

            // Suspends until the connection state matches the condition
            FlowWaits.first(callSession.connectionHolder.connection.states(), StateCondition(2, 2, null))

            return P2pCall(connectionWrapper, ServiceHandle(connection), callSession.callInfo.id, coroutineScope)
        } catch (e: Throwable) {
            callSession.reportFailure(connection, e)
            throw e
        }
    }
}

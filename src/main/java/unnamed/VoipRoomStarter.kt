/*
 * Starts a call session. The voice service is launched first. The controller then passes through
 * two initializing states while ICE servers are fetched and a peer-to-peer connection is created,
 * attached and configured. The method returns only after the signaling link's ready flow yields a
 * value matching the condition, and bundles the connection, service, call id and scope.
 */
package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import kotlinx.coroutines.CoroutineScope

internal class VoipRoomStarter(val callController: CallProvider, val scope: CoroutineScope) {
    internal suspend operator fun invoke(): CallSessionRef {
        val context: Context = this@VoipRoomStarter.callController.context
        callController.log("starting service")
        // The service is started outside the try block, so a failure while launching it never
        // reaches onStartFailed.
        val service: VoipService = VoipServiceLauncher.instance.start(callController, context, false)

        try {
            callController.log("create room")
            val connectingText: CharSequence = context.getText(R.string.voip_init_connecting)
            val connectingState = InitializingState()
            connectingState.message = connectingText
            callController.updateState(connectingState)
            val iceServers: List<*> = callController.fetchIceServers()
            // An empty server list is reported to the session controller as a fatal failure with a
            // descriptive message.
            if (iceServers.isEmpty()) {
                VoipSessionController.terminate(
                    callController,
                    VoipAgent.FatalError,
                    SessionFailure("No ice server provided by the signaling server", 1),
                )
            }

            callController.log("create webrtc connection")
            val startingText: CharSequence = context.getText(R.string.voip_init_starting)
            val startingState = InitializingState()
            startingState.message = startingText
            callController.updateState(startingState)
            val connection: RtcSession = callController.createConnection("p2p", iceServers)
            SessionHost.attach(callController, connection)
            callController.configure(connection, SessionSettings(null, ConnectionMode.DEFAULT, 15))
            val readyFlow = callController.signaling.link.readyFlow()
            awaitFirst(readyFlow, FlowCondition(2, 3, null))
            return CallSessionRef(connection, ServiceRef(service), callController.call.id, this@VoipRoomStarter.scope)
        } catch (e: Throwable) {
            this@VoipRoomStarter.callController.onStartFailed(service, e)
            throw e
        }
    }
}

/*
 * Starts the call service, creates the room, builds a publisher connection with a receive-only
 * transceiver sized by peer count, waits for it to become ready, then opens a subscriber
 * connection and returns both in a GroupCallResult. Any throwable after the service starts goes to
 * cleanup along with the service job, then propagates.
 */
package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import kotlinx.coroutines.CoroutineScope
import org.webrtc.RtpTransceiver

internal suspend fun setupVoipRoom(service: OutgoingGroupCallSession, scope: CoroutineScope): GroupCallResult {
    val context = service.context
    service.log("starting service")
    val job = ColorIconFactory.startCallService(service, context, isVideo = false)

    try {
        service.log("create room")
        service.setState(InitializingState(context.getText(R.string.voip_init_connecting)))
        val call = service.createRoom()

        val cfg = call.iceServers

        // An empty ICE server list from the room is reported to the session as a fatal error.
        if (cfg.isEmpty()) {
            service.fail(CallErrorType.FatalError, WebRtcException2("No ice server provided by the signaling server"))
        }

        service.log("create publisher connection")
        service.setState(InitializingState(context.getText(R.string.voip_init_starting)))
        val pub = service.createConnection("pub", cfg)
        pub.addVideoTrack(listOf(RtpTransceiverConfig.SEND, RtpTransceiverConfig.RECEIVE))
        service.addTransceiver(
            pub,
            RtpTransceiverConfig(
                direction = RtpTransceiver.RtpTransceiverDirection.RECV_ONLY,
                // Lower the requested video quality as the number of peers grows
                videoBandwidth = when (service.sessionState().state.peers.value.size) {
                    // For example, with 3 peers the request is SD, and with 4 or more it is
                    // LOW_RES.
                    0, 1 -> VideoFormat.HD
                    2, 3 -> VideoFormat.SD
                    else -> VideoFormat.LOW_RES
                }
            )
        )
        val ref = pub.awaitReady()

        service.log("create subscriber connection")
        // The subscriber reuses the same ICE servers as the publisher.
        val sub = service.createConnection("sub", cfg)
        return GroupCallResult(
            pub = pub,
            sub = sub,
            room = Ref(job),
            ref = ref,
            scope = scope
        )
    } catch (t: Throwable) {
        service.cleanup(job, t)
        // Rethrowing after cleanup lets the caller see the original failure.
        throw t
    }
}

/*
 * Starts an outgoing call. It starts the call service, shows an initializing state, and joins a
 * publishing session configured as send-only with video off at start. It then snapshots that
 * session, joins a subscribing session, and returns both in a StartResult.
 */
package unnamed

import android.content.Context

import com.garvivel.android.messenger.R

import org.webrtc.RtpTransceiver

class VoipStartJob(private val owner : VoipController, private val scope: HostScope) {

    suspend fun run() : StartResult {

        val startWithVideo = false

        val direction = RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
        val servers = owner.servers
        val context: Context = owner.context
        // Started before the try, so a failure can hand it to reportFailure; on success,
        // ErrorCallback carries it into the result.
        val foregroundJob2 = ColorIconFactory.startCallService(this.owner, context, startWithVideo)
        try {
            owner.publish(InitializingState().apply {
                message = context.getText(R.string.voip_init_starting)
            })

            val callSession = owner.join("pub", servers)
            callSession.applyArgs(SessionArgs(6))
            owner.configureSession(
                callSession,
                StartCameraConfig(direction, VideoFormat.DEFAULT, 6))
            val json = TableInfoSetUtil.snapshot(callSession)
            val remote = owner.join(
                "sub", servers)
            return StartResult(callSession, remote, ErrorCallback(foregroundJob2), json, scope)
        } catch (error: Throwable) {
            owner.reportFailure(foregroundJob2, error)
            // Rethrows after reporting, so the caller still sees the original error.
            throw error
        }
    }
}

/*
 * Forwards local ICE candidate changes from the call's connection to the signaling channel, and
 * reconfigures the session on close signals. Each function loops over one connection channel and
 * suspends until that channel is closed. Failed send or remove requests are logged, so later
 * candidates are still forwarded.
 */
package unnamed

import java.util.Arrays
import kotlin.reflect.typeOf
import org.webrtc.IceCandidate
import kotlin.Unit
import unnamed.Log2 as Log
import unnamed.VoipCall.Companion.logError

suspend fun VoipSessionController.sendLocalCandidates(
    callContext: CallContext,
) {
    for (candidate in callContext.connection.candidateChannel) {
        Log.i("VoIP") { "[local] new ice candidate: $candidate" }
        try {
            signalingChannel.requestAs(
                "voip-session-new-candidate",
                typeOf<Unit>(),
                { encodeCandidate(candidate) },
            )
        } catch (e: Throwable) {
            logError(e)
        }
    }
}

suspend fun VoipSessionController.removeLocalCandidates(
    callContext: CallContext,
) {
    for (candidates in callContext.connection.removedCandidateChannel) {
        // Arrays.toString prints each candidate in the array, because plain array-to-string
        // conversion would print only a reference.
        Log.i("VoIP") { "[local] remove ice candidates: " + Arrays.toString(candidates) }
        try {
            signalingChannel.requestAs(
                "voip-session-remove-candidates",
                typeOf<Unit>(),
                { encodeCandidates(candidates) },
            )
        } catch (e: Throwable) {
            logError(e)
        }
    }
}

// Every element received on the channel triggers a session reconfiguration.
suspend fun VoipSessionController.reconfigureWhileOpen(
    callContext: CallContext,
) {
    // The signal's value is never read; only its arrival counts.
    for (signal in callContext.connection.closeChannel) {
        reconfigureSession(callContext)
    }
}

/*
 * Stand-in for core-telecom's CallSession.CallControlReceiver (the library is not served here).
 * Telecom's answer to TelecomManager.addCall: on success the session gets the CallControl and
 * addCall's wait ends with a success; on failure the call's channels are closed and the wait
 * fails with Telecom's error code (androidx CallException numbers the codes as the platform does).
 */
package androidx.core.telecom.internal

import android.os.OutcomeReceiver
import android.telecom.CallControl
import android.util.Log
import androidx.core.telecom.CallException
import kotlinx.coroutines.CompletableDeferred
import unnamed.AddCallResult
import unnamed.ChannelBuffers

class AddCallReceiver(
    private val callSession: CallSession,
    private val openResult: CompletableDeferred<AddCallResult>,
    private val callChannels: ChannelBuffers,
) : OutcomeReceiver<CallControl, android.telecom.CallException> {

    override fun onResult(control: CallControl) {
        Log.i(CallSession.TAG, "addCall: Telecom added call id=[${control.callId}]")
        callSession.platformInterface = control
        openResult.complete(AddCallResult.SuccessCallSession())
    }

    override fun onError(error: android.telecom.CallException) {
        Log.w(CallSession.TAG, "addCall: Telecom refused the call, code=[${error.code}]")
        callChannels.first.close(null)
        callChannels.second.close(null)
        callChannels.third.close(null)
        callChannels.fourth.close(null)
        openResult.completeExceptionally(CallException(error.code, error.message))
    }
}

/*
 * Sets one of two flags on the call, chosen by index, unless it already holds the requested value,
 * then reports the result with the reference.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

internal class CallAcceptor(
    private val callback: CallEvents,
    private val reference: Boolean?,
    private val callPayload: CallEventPayload,
    private val isVideoCall: Boolean,
    private val statusViewModel: StatusViewModel,
    private val index: Int
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Index 0 compares currentCall and sends video; other indexes compare isConferenceCall and
        // send isPremium; a match yields ConflictResponse instead of an update.
        val result = when (index) {
            0 ->  if (callPayload.data.currentCall == isVideoCall) ConflictResponse(Unit)
            else statusViewModel.expandedCallId.update(
                callId = callPayload.callId.id,
                video = isVideoCall)

            else -> if (callPayload.data.isConferenceCall == isVideoCall) ConflictResponse(Unit)
            else statusViewModel.expandedCallId.update(
                callId = callPayload.callId.id,
                isPremium = isVideoCall)
        }

        // The result is reported even when it is a ConflictResponse.
        callback.updateState(null, MessageResult(result, reference))
    }
}

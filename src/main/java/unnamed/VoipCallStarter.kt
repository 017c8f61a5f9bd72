/*
 * Asks the call manager to start a multi-participant session call and opens the call screen for
 * the returned id, passing null and 6 as the last two arguments. Any thrown exception is logged
 * under "VoIP" instead of propagating.
 */
package unnamed

import kotlin.Unit

class VoipCallStarter(
    private val requestId: Long,
    private val peerIds: ItemList<Any?>,
    private val sessionKey: String,
    private val withVideo: Boolean
) : suspend (CallRequest) -> Unit {
    override suspend fun invoke(receiver: CallRequest) {
        runCatching {
            val id = receiver.callManager.makeMultiParticipantSessionCall(requestId, peerIds, sessionKey, withVideo)
            // A null id means no call was created, so no activity starts.
            if(id != null) receiver.activity.startActivity(CallIntentUtils.createCallIntent(receiver.activity.requireContext(), id, null, 6))
        }.onFailure { e -> ErrorLog.log("VoIP", e) }
    }
}

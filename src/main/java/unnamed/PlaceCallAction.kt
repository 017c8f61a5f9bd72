package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlin.uuid.Uuid

/**
 * The one-to-one call that the VoIP helper (CallPermissions) runs once the microphone, and for a
 * video call the camera too, may be used: CallPermissions.withPermissions invokes it with the
 * helper and the caller's continuation, at once or, after the permission request, from
 * runPendingAction. It places the call through the helper's CallStore and opens the call screen
 * on the new call, as VoipCallStarter does for a group call; a failure is logged under "VoIP".
 * CallStore.placeCall returns the call already in progress when there is one.
 */
class PlaceCallAction(
    private val peerId: Uuid,
    private val name: String,
    private val video: Boolean,
) : SuspendFunction2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        val helper = first as CallPermissions
        val block: suspend () -> Unit = { place(helper) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    private suspend fun place(helper: CallPermissions) {
        runCatching {
            val id = helper.store.placeCall(peerId, name, video)
            if (id != null) {
                val fragment = helper.activity
                fragment.startActivity(CallIntentUtils.createCallIntent(fragment.requireContext(), id, null, 6))
            }
        }.onFailure { e -> ErrorLog.log("VoIP", e) }
    }
}

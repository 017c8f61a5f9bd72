/*
 * Creates a signaling room with a webrtc-create request and drives an outgoing group call through
 * room setup, a hold state, room start and the call run. A failure after setup fails the call
 * through its handle and is rethrown to the caller.
 */
package unnamed

import android.content.Context
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope

class OutgoingGroupCallSession(
    callManager: CallManager2,
    callId: Uuid,
    items: ItemList<Any?>,
    settings: CallSettings,
    context: Context,
    options: CallOptions,
) : GroupCallBase(callManager, callId, items, settings, context, options) {

    suspend fun createRoom(): RoomInfo {
        val requestBuilder = WebRtcRoomRequest8(8, this)
        val room: RoomInfo = this.signalingClient.request("webrtc-create", RoomInfo::class, requestBuilder)
        if (AppLog.isLoggable(4, "VoIP")) {
            AppLog.log(4, "VoIP", "Room created: $room", null)
        }
        return room
    }

    override suspend fun startGroupCall(scope: CoroutineScope) {
        logEvent("starting outgoing group call")
        val setup = setupRoom(VoipRoomSetupCoroutine(this, scope, null))
        // Setup sits outside the try, so a setup failure propagates without calling failCall.
        try {
            setState(HoldCallState(this, setup.room, setup.callRef))
            startRoom(setup.room, scope)
            runCall(setup, scope)
        } catch (e: Throwable) {
            failCall(setup.callRef.value as CallHandle, e)
            throw e
        }
    }
}

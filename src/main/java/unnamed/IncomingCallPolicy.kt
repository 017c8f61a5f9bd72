/*
 * Vets incoming calls for a room, using the CallStore held in data. validateCaller waits for the
 * messages database and looks the caller up. It then returns a rejection with a reason or an
 * accepted caller. sendRejectMessage writes a JSON rejection through the settings channel.
 * isCallAllowed refuses a call from a peer already in an active call and destroys that existing
 * call.
 */
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase

import kotlin.uuid.Uuid
import unnamed.CallEndReason as Mode
import unnamed.SerializationConfig as CallSettingsJson

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class IncomingCallPolicy(
    callStore: CallStore,
    val roomId: Uuid
) : CallAccessCheck(callStore) {
    override suspend fun validateCaller(
        call: CallerIdentity,
        callerId: Uuid
    ): Any {
        val holder = (data as CallStore).dbOpener
        // The DAO is used only after the database opener reports ready, suspending until then.
        if (!holder.isReady) {
            holder.awaitReady()
        }
        // The checks run in order: unknown user, then a user that is not a contact, then a blocked
        // user. Only a user that passes all three is accepted.
        return when (val found = (holder.database() as MessagesDatabase).getUserDao().getById(callerId) as ContentHolder2?) {
            null -> RejectedCaller("unknown caller")
            else ->
                if (found.contact == null) {
                    RejectedCaller("caller is not a contact")
                } else if (found.isBlocked()) {
                    RejectedCaller("blocked caller")
                } else {
                    AcceptedCaller(call, found)
                }
        }
    }

    override fun sendCallEvent(mode: Mode, contact: ContentHolder2) {
        AnalyticsSender.send((data as CallStore).telemetry, mode, contact.eventPayload(), 0L)
    }

    override suspend fun sendRejectMessage(
        settings: CallSettings,
        reason: String?
    ) {
        val json = CallSettingsJson.format
        // With a null reason this encodes
        // {"type":"reject-voip-session","data":{"room_id":"<roomId>","reason":null}}.
        val message = JsonObject(
            mapOf(
                "type" to JsonPrimitive("reject-voip-session"),
                "data" to JsonObject(
                    mapOf(
                        "room_id" to JsonPrimitive(roomId.toString()),
                        "reason" to (reason?.let(::JsonPrimitive) ?: JsonNull)
                    )
                )
            )
        )
        settings.channel.send(
            json.encodeToString(JsonObject.serializer(), message)
        )
    }

    override fun isCallAllowed(uuid: Uuid): Boolean {
        val store = data as CallStore
        // The superclass check runs first, and its refusal stands.
        if (!super.isCallAllowed(uuid)) return false
        val existing = store.registry.calls()
        // The clash with the same peer is only checked while at most one call is in progress.
        if (existing.size > 1) return true
        // A call matches when it is active and the uuid is its configured peer or any of its
        // current participants. With no calls at all, firstOrNull gives null and the call is
        // allowed.
        val existingMatch =
            existing.firstOrNull { candidate: VoipCall ->
                if (!candidate.isActive) {
                    false
                } else if (candidate.config.peerId == uuid) {
                    true
                } else {
                    candidate.participants().value.any { entry: ListItem ->
                        entry.peerId == uuid
                    }
                }
            }
        if (existingMatch == null) return true
        if (LogUtils.isLoggable(4, "VoIP")) {
            LogUtils.log(4, "VoIP", "receive p2p call while another call with the same peer in progress", null)
        }
        // On a clash the existing call is destroyed and the incoming one is refused, so neither
        // survives.
        store.destroyCall(existingMatch.config.id)
        return false
    }
}

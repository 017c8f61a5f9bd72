package unnamed

import kotlin.uuid.Uuid
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A call start to record on the app's analytics: its action, tracked under the "VoIP" category
 * (the tag the call classes log under), like SetupEvent does for the setup screens.
 */
class CallEvent(val action: String)

/** The call starts CallStore records, one per entry point (join, answer, place, group call). */
object CallEvents {
    fun incomingCall() = CallEvent("IncomingCall")

    fun answeredCall() = CallEvent("AnsweredCall")

    fun outgoingCall() = CallEvent("OutgoingCall")

    fun outgoingGroupCall() = CallEvent("OutgoingGroupCall")
}

/** Records call events on the analytics CallStore holds (CallStore names this Analytics). */
object CallAnalytics {
    fun track(telemetry: Telemetry, event: CallEvent) = telemetry.track("VoIP", event.action, false, null)
}

/**
 * The peer a call event is about, as the app's analytics names users: by uuid (the "uuid" field
 * ProfileComposables3's writeUuidPayload tracks).
 */
fun ContentHolder2.eventPayload(): Uuid = uuid()

/**
 * Records a call that ended on the app's analytics, under the "VoIP" category like [CallAnalytics]:
 * the action "CallEnded", the value a JSON object with the peer's uuid, the end reason and the
 * call's duration in milliseconds.
 */
object AnalyticsSender {
    fun send(telemetry: Telemetry, reason: CallEndReason, peer: Uuid, durationMs: Long) {
        val value = JsonObject(
            mapOf(
                "uuid" to JsonPrimitive(peer.toString()),
                "reason" to JsonPrimitive(reason.name),
                "duration" to JsonPrimitive(durationMs),
            )
        )
        telemetry.track("VoIP", "CallEnded", false, value.toString())
    }
}

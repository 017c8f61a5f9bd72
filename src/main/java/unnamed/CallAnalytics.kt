package unnamed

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

package unnamed

/**
 * What ended a call, beside its CallError (CallEndReason): a failure with the message that tells
 * what failed, or the server refusing the session. VoipCall names it CallDispose.
 */
abstract class CallEndInfo

/** A failure that ended the call, e.g. "timeout joining room". */
class CallFailure(val message: String) : CallEndInfo() {
    override fun toString(): String = "CallFailure($message)"
}

/** The server refused the call's session (status 403, 404 or 408 on "create-voip-session"). */
object SessionRefusedEndReason : CallEndInfo() {
    override fun toString(): String = "SessionRefused"
}

/** The callee declined the call ("reject-voip-session" before any answer). */
object RejectReason : CallEndInfo() {
    override fun toString(): String = "Rejected"
}

/** The room of a group call was destroyed on the server while the call was live. */
object RoomClosed : CallEndInfo() {
    override fun toString(): String = "RoomClosed"
}

/** The callee did not answer within the ringing time (60 seconds for an outgoing call). */
object NoReplyEndReason : CallEndInfo() {
    override fun toString(): String = "NoReply"
}

typealias CallDispose = CallEndInfo

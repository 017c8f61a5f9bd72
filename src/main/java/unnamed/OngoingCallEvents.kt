package unnamed

/**
 * What the ongoing-call service does next for the store's call on screen
 * (CallStore.observeWhileActive): show the call's foreground notification, drop the foreground,
 * or stop following calls.
 */
sealed interface OngoingCallEvent

/**
 * Start (or refresh) the foreground: [image] is the call the notification shows (null for the
 * plain "call in progress" notification), [hasCamera] asks for the camera foreground type.
 */
data class WillStart2(val image: CallConfig?, val hasCamera: Boolean) : OngoingCallEvent

/** The call on screen has ended: the foreground notification is dropped. */
object WillPause2 : OngoingCallEvent {
    override fun toString(): String = "WillPause"
}

/** No call is left: the service stops following calls and finishes. */
object WillStop2 : OngoingCallEvent {
    override fun toString(): String = "WillStop"
}

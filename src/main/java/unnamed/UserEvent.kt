package unnamed

/** What the user does with a ringing call, as the call receives it (CallAction). */
typealias UserEvent = CallAction

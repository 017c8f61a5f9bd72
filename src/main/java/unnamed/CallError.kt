package unnamed

/** Why a call ended: the calls name CallEndReason by this name. */
typealias CallError = CallEndReason

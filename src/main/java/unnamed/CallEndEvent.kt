package unnamed

import java.util.concurrent.CancellationException

/**
 * The cancellation VoipCall.dispose ends its scope with: it carries the reason the call ended, so a
 * coroutine of the call that is cancelled by it can tell why.
 */
class CallEndEvent(@JvmField val reason: CallEndReason) : CancellationException("call ended: $reason")

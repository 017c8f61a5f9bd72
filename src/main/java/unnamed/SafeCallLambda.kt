package unnamed

import kotlin.Unit

// Helper: runs inner without letting any exception escape; case 0 hands back the Result,
// the other case then also waits on the request's channel, ignoring any failure
class SafeCallLambda(
    val inner: suspend (ApiRequest) -> Unit,
    val scope: ApiRequest,
    val caseIndex: Int,
) {
    suspend fun execute(): Any {
        if (caseIndex == 0) {
            // Case 0 returns the Result, so a failure is reported to the caller instead of thrown.
            return runCatching {
                inner(scope)
            }
        }
        runCatching {
            inner(scope)
        }

        // Any failure while opening or awaiting the channel is swallowed; this case always returns
        // Unit.
        try {
            val ch = scope.channel()
            Awaits.awaitFor(ch, Long.MAX_VALUE)
        } catch (_: Throwable) {
        }
        return Unit
    }
}

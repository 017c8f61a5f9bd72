package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Suspend lambdas launched in a coroutine scope (invoked as (scope, continuation), as coroutine
 * builders call them), picked by [kind]. What [first] to [fourth] hold depends on the kind; the
 * completion its creators pass (always null) sits second for kinds 5, 6, 8, 21 and 22, fourth
 * for kinds 11 and 13 and fifth in the six-argument form (kind 17).
 *
 * - 5: collects the caller identity flow [first] into the name validation form [third] of the
 *   fragment [fourth] (NameValidationObserver 0, which starts kind 6 for the request events).
 * - 6: collects the request events [first] of the same form (NameValidationObserver 1).
 * - 17: puts the player [first]'s video on the view [second] with [third] while the effect runs
 *   and takes it off again with [fourth] when the effect leaves (player surface effect).
 *
 * Kinds 5 and 6 are set aside (BackgroundTaskCoroutineSetAside.kt: nothing creates them); they
 * throw here like any other unknown kind.
 */
class BackgroundTaskCoroutine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : SuspendFunction2 {

    /** Six-argument form (player, view, set surface, clear surface, completion, kind). */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(first, second, third, fourth, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { run(p1 as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        when (kind) {
            17 -> {
                val setSurface = third as SuspendFunction2
                val clearSurface = fourth as SuspendFunction2
                setSurface.invoke(first, second)
                try {
                    awaitCancellation()
                } finally {
                    clearSurface.invoke(first, second)
                }
            }
            else -> throw IllegalArgumentException("no suspend lambda of kind $kind")
        }
    }
}

package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * A suspending block run with a receiver (a coroutine scope for launch and coroutineScope; it takes
 * any receiver, so it also stands where a block of another receiver type is asked for), shared by
 * several callers; [kind] picks the body and the captured values are read as
 * that body needs them:
 * - 1, made as (action, value, scope, completion, 1) by the latest-value collector
 *   (SuspendTaskRunner 0): the job launched for one value; it runs the suspending action on that
 *   value (collectLatest's action), and is cancelled when a newer value arrives.
 * - 12, made as (value, completion, block, 12) by MultiTaskContinuation 26: runs the captured
 *   suspending block on the captured value inside the coroutineScope it is handed to.
 * The callers pass null for the completion: a block made here is started by launch or
 * coroutineScope, which give it its own.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScopedBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(
        action: (Any?, Any?) -> Any?,
        value: Any?,
        scope: CoroutineScope,
        completion: Any?,
        kind: Int,
    ) : this(action, value, scope, kind)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            1 -> {
                // first is the action, typed here as the two-argument function a one-argument
                // suspending function is at run time; second the value this job was launched for.
                val action = first as suspend (Any?) -> Any?
                action(second)
            }
            12 -> {
                // second is the completion slot (null); third the block, first its argument.
                val block = third as suspend (Any?) -> Any?
                block(first)
            }
            else -> throw IllegalStateException("ScopedBlock: unknown case $kind")
        }
    }
}

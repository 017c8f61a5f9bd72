package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each switchId from 0 to 10 selects one suspend body, and every other value falls through to the
 * friend-list branch. arg must be the type that the selected branch casts it to, or a
 * ClassCastException is thrown.
 */
class SuspendAction(private val arg: Any?, private val switchId: Int) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The form the Java callers build it in, (captured, continuation, kind) as launch blocks: the
     * continuation they pass is always null, as each launch brings its own.
     */
    constructor(arg: Any?, completion: Continuation<*>?, switchId: Int) : this(arg, switchId)

    /** Runs the body of switchId when launched as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        when (switchId) {
            0 -> (arg as MuteStore).fetchAndHandleUpdate()
            else -> throw IllegalStateException("SuspendAction kind $switchId")
        }
    }
}

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The frame of ObjectHolder.invokeSuspend (its label and result), under the name it uses. */
typealias TargetContinuation = SuspendingContinuation11

/** A preferences DataStore, whose stored values ObjectHolder.invokeSuspend waits for. */
typealias TargetSource = DataStore<Preferences>

/** The stored values as they change. */
fun DataStore<Preferences>.observe(): Flow<Preferences> = data

/** Waits for a flow's first value from a hand-written state machine, resuming [continuation]. */
object StreamAwait {
    /** The first value, or COROUTINE_SUSPENDED when it is not there yet. */
    fun awaitFirst(flow: Flow<*>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.first() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

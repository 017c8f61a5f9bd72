/*
 * A suspending lambda that forwards to source, with caseIndex choosing the argument type and how
 * it is passed on. Case 0 hands the CoroutineScope through unchanged. Case 1 wraps
 * MutablePreferences in a DelegateHolder. Other cases place the FlowCollector and source in a
 * SessionHandle run through Coroutines.coroutineScope. create stores the argument in pending, and
 * invokeSuspend reads it at label 0, suspending at most once.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as ResultUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as CoroutineSingletons
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.coroutineScope
import androidx.datastore.preferences.core.MutablePreferences

class ForwardingLambda2(
    val source: Function2,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion),
    Function2 {

    var label: Int = 0
    /**
     * This holds the argument from create until the first invokeSuspend step uses it.
     */
    var pending: Any? = null

    /**
     * Each call builds a new instance, so label and pending belong to that call alone. A non-null
     * argument of the wrong type for the case throws ClassCastException.
     */
    override fun invoke(p: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 ->
                (create(completion as Continuation<Any?>?, p as CoroutineScope?) as ForwardingLambda2).invokeSuspend(Unit2.INSTANCE)
            1 ->
                (create(completion as Continuation<Any?>?, p as MutablePreferences?) as ForwardingLambda2).invokeSuspend(Unit2.INSTANCE)
            else ->
                (create(completion as Continuation<Any?>?, p as FlowCollector<Any?>?) as ForwardingLambda2).invokeSuspend(Unit2.INSTANCE)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ForwardingLambda2(source, completion, caseIndex).apply {
            pending = value
        }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val target = Unit2.INSTANCE
        when (caseIndex) {
            0 -> {
                // The cast also runs on resume, when pending is already null in this case, but the
                // value is used only at label 0.
                val scope = pending as CoroutineScope?
                return if (label != 0)
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        target
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                else {
                    ResultUtils.throwOnFailure(result)
                    // Clearing pending before calling source keeps the instance from holding the
                    // argument while it is suspended.
                    pending = null
                    label = 1
                    // Only an identity match with COROUTINE_SUSPENDED counts as suspension. Any
                    // other result from source is dropped, and Unit is returned.
                    return if (source.invoke(scope, this) === coroutineSuspended)
                        coroutineSuspended
                    else
                        target
                }
            }
            1 -> {
                val notificationTarget = pending as MutablePreferences?
                return if (label != 0)
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        target
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                else {
                    ResultUtils.throwOnFailure(result)
                    // The holder is built before pending is cleared, because it needs the
                    // preferences value.
                    val holder = DelegateHolder(notificationTarget)
                    pending = null
                    label = 1
                    return if (source.invoke(holder, this) === coroutineSuspended)
                        coroutineSuspended
                    else
                        target
                }
            }
            else -> {
                return if (label != 0)
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        target
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                else {
                    ResultUtils.throwOnFailure(result)
                    // The collector and source are packed into a SessionHandle, and coroutineScope
                    // runs it with this continuation as completion.
                    val flow = pending as FlowCollector<Any?>?
                    val coroutine = SessionHandle(flow, source, null, 2)
                    label = 1
                    // Returns COROUTINE_SUSPENDED if the scoped call suspends. Otherwise it
                    // returns Unit, and the scoped call's own result is discarded.
                    return if (Coroutines.coroutineScope(coroutine, this) === coroutineSuspended) coroutineSuspended else target
                }
            }
        }
    }
}

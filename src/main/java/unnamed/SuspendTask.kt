/*
 * Implements several two-argument suspend lambdas in one class, with the integer kind choosing
 * which body runs. invoke builds a fresh instance through create, then drives it by calling
 * invokeSuspend with a successful Unit result. Each runnable body is a two-step state machine on
 * label. The first entry calls a LifecycleRepeat function with the subject, a lifecycle state and
 * the captured value. The entry after suspension only rethrows any failure and then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.util.Log

import androidx.lifecycle.Lifecycle

import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.popup.model.PopUpDatabase

import io.ktor.client.engine.ClientEngineClosedException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
// MappedFlow(13|14|15, source, popUpManager): the pop-up cases of SuspendingInvoker (PopUpCollector 0/1/2).
import unnamed.SuspendingInvoker as MappedFlow
import kotlin.Unit

/**
 * Several coroutine bodies sharing one class; [kind] selects the body that runs.
 */
class SuspendTask : KotlinSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the repeat call, 1 once it has been made, so a resumption after
     * suspension lands in the second branch.
     */
    var label = 0
    val kind: Int
    val captured: Any?
    var subject: Any? = null

    /**
     * Carries over an existing subject; super(2, completion) declares an arity of two, matching
     * Function2.
     */
    constructor(subject: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.captured = captured
    }

    /**
     * Leaves subject null until create assigns the received value.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 10 || kind == 21) {
            // these bodies never complete normally
            (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
            // The value from invokeSuspend is dropped, and the caller is told the call suspended.
            return COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds outside 3..28 become 29, so 30 or -1 both map to 29, which then takes the default
        // branch of invokeSuspend.
        val task = when (kind) {
            // these bodies take the received value as their subject
            0, 1, 2, 11, 14 -> SuspendTask(captured, completion as Continuation<Any?>, kind).also { it.subject = value }
            else -> SuspendTask(subject, captured, completion as Continuation<Any?>, if (kind in 3..28) kind else 29)
        }
        return task as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = Lifecycle.State.STARTED
        val resumeError = "call to 'resume' before 'invoke' with coroutine"
        when (this.kind) {
            // Instances of these kinds can be created, but running one throws an
            // IllegalStateException naming the kind.
            0, 1, 2, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 21, 22 -> throw IllegalStateException("SuspendTask kind $kind")
            17 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // Only this kind casts the subject to LifecycleHolder, so a subject of
                        // another type throws ClassCastException here.
                        val lifecycle = (this.subject as LifecycleHolder).lifecycle
                        // Set before the call so that, if it suspends, the later resume enters
                        // branch 1 instead of repeating the call.
                        this.label = 1
                        if (LifecycleRepeat.repeatOnLifecycleOf(lifecycle, started, this.captured, this) === suspended) {
                            return suspended
                        }
                    }
                    // On resume, rethrows any exception the suspended call delivered; otherwise
                    // the body finishes with Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            23 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        // Same shape as kind 17, but passes the subject itself and targets the
                        // RESUMED state.
                        if (LifecycleRepeat.repeatOnLifecycle(this.subject, Lifecycle.State.RESUMED, this.captured, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            else -> {
                // kinds 3 to 7 and from 24 on: run the captured block while the owner is started
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        if (LifecycleRepeat.repeatOnLifecycle(this.subject, started, this.captured, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
        }
    }
}

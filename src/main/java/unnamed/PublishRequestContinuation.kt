// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit

// Runs the repository's send (mode 0) or fetch (mode 1) call and posts the response,
// wrapped together with the transform, to the matching sink.
class PublishRequestContinuation(
    val repository: PublishRepository,
    val accountId: String,
    val sessionId: String,
    val transform: Argument,

    completion: Continuation<Unit>?,
    val mode: Int,
) : KotlinSuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Unit>, Any?> {
    /**
     * Holds the sink chosen before suspending, because locals are lost when invokeSuspend returns
     * COROUTINE_SUSPENDED; suspendState 0 means not started and 1 means awaiting the API result.
     */
    var resultSink: CallEventSource? = null
    var suspendState: Int = 0

    /**
     * Builds a fresh instance with the same arguments bound to the new completion; the value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PublishRequestContinuation(
            repository, accountId, sessionId, transform,
            completion as Continuation<Unit>?, mode
        )
    }

    /**
     * Each invocation starts a new instance in state 0 with a successful Unit2 result.
     */
    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PublishRequestContinuation).invokeSuspend(Result.success(Unit2))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Mode 0 pairs send with resultSink; any other value takes the fetch branch and posts to
        // errorSink.
        when (mode) {
            0 -> {
                val sink: CallEventSource?
                val response: Any?
                when (suspendState) {
                    0 -> {
                        // Rethrows a failure that was passed in at start.
                        result.getOrThrow()
                        sink = repository.resultSink
                        this.resultSink = sink
                        // The state is set before the call, so a later resume lands in branch 1
                        // instead of calling the API again.
                        this.suspendState = 1
                        val res = repository.api.send(accountId, sessionId, this)

                        // When the API suspends, the marker goes back to the caller, and
                        // resumption re-enters here with the response as result.
                        if (res == COROUTINE_SUSPENDED) {
                            return res
                        }
                        response = res
                    }
                    1 -> {
                        sink = resultSink
                        // A failed API result is rethrown here, so nothing is posted.
                        response = result.getOrThrow()
                    }
                    else -> {
                        // Reached only if suspendState holds neither 0 nor 1.
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // map is given an identity lambda before the response is wrapped.
                return finish((response as ServerResponse).map { it }, sink)
            }
            else -> {
                val sink: CallEventSource?
                val response: Any?
                when (suspendState) {
                    0 -> {
                        result.getOrThrow()
                        sink = repository.errorSink
                        this.resultSink = sink
                        this.suspendState = 1
                        val res = repository.api.fetch(accountId, sessionId, this)

                        if (res == COROUTINE_SUSPENDED) {
                            return res
                        }
                        response = res
                    }
                    1 -> {
                        sink = resultSink
                        response = result.getOrThrow()
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return finish(response as ServerResponse, sink)
            }
        }
    }

    /**
     * Posts one PublishResult pairing the response with transform; a null sink makes !! throw
     * NullPointerException, and on success Unit2 completes the coroutine.
     */
    private fun finish(
        response: ServerResponse,
        sink: CallEventSource?
    ): Any {
        val res = PublishResult(response, transform)
        sink!!.post(null, res)
        return Unit2
    }
}

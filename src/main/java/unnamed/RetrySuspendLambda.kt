/*
 * Awaits one piece of work from the session of a ConversationScope inside a suspend lambda, with
 * arity choosing which: 0 runs session.execute, 1 awaits primaryJob and 2 awaits secondaryJob. r
 * builds a fresh copy through v and runs y; the awaited value becomes the lambda's result whether
 * it comes back at once or on resume.
 */
package unnamed

class RetrySuspendLambda(
    val scope: ConversationScope,
    completion: ft3?,
    val arity: Int,
) : RawSuspendLambda(2, completion), mu5 {

    var _state: Int = 0

    override fun r(p1: Any?, p2: Any?): Any? =
        (v(p2 as ft3, p1 as hw3) as RetrySuspendLambda).y(kotlin.Unit)

    /**
     * The call argument is ignored, and any arity above 1 is copied as 2.
     */
    override fun v(completion: ft3, args: Any?): ft3 =
        when (arity) {
            0 -> RetrySuspendLambda(scope, completion, 0)
            1 -> RetrySuspendLambda(scope, completion, 1)
            else -> RetrySuspendLambda(scope, completion, 2)
        }

    override fun y(input: Any?): Any? = when (arity) {
        0 -> if (_state == 0) {
            ResultChecks.throwOnFailure(input)
            val session = scope.session()
            _state = 1
            val result = session.execute(this)
            if (result === iw3.COROUTINE_SUSPENDED) return iw3.COROUTINE_SUSPENDED
            result
        } else if (_state == 1) {
            ResultChecks.throwOnFailure(input)
            input
        } else {
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            null
        }

        1 -> if (_state == 0) {
            ResultChecks.throwOnFailure(input)
            // The job is cast to PendingJob before awaiting, so a job of another type fails here
            // with a ClassCastException.
            val g = scope.session().primaryJob()
            _state = 1
            val result = (g as PendingJob).await(this)
            if (result === iw3.COROUTINE_SUSPENDED) return iw3.COROUTINE_SUSPENDED
            result
        } else if (_state == 1) {
            ResultChecks.throwOnFailure(input)
            input
        } else {
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            null
        }

        else -> if (_state == 0) {
            ResultChecks.throwOnFailure(input)
            val g = scope.session().secondaryJob()
            _state = 1
            val result = (g as PendingJob).await(this)
            if (result === iw3.COROUTINE_SUSPENDED) return iw3.COROUTINE_SUSPENDED
            result
        } else if (_state == 1) {
            ResultChecks.throwOnFailure(input)
            input
        } else {
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            null
        }
    }
}

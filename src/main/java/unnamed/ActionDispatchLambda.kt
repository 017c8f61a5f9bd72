/*
 * Runs a flow collection as a two-argument suspend lambda: r gets a fresh copy through v, which
 * keeps the call argument in innerValue, and then drives y, which wraps that argument and handler
 * into a collector and hands it to flow.a.
 */
package unnamed

class ActionDispatchLambda(
    val flow: ki5,
    completion: ft3?,
    val handler: ActionHandler,
    val arity: Int,
) : RawSuspendLambda(2, completion), mu5 {

    var _state: Int = 0
    var innerValue: Any? = null

    override fun r(p1: Any?, p2: Any?): Any? =
        (v(p2 as ft3, p1 as hw3) as ActionDispatchLambda).y(kotlin.Unit)

    override fun v(completion: ft3, args: Any?): ft3 {
        val handler = handler
        val flow = flow
        // Any arity other than 0 becomes 1, so the copy and its collector only ever see those two
        // values.
        val instance = ActionDispatchLambda(flow, completion, handler, if (arity == 0) 0 else 1)
        instance.innerValue = args
        return instance
    }

    override fun y(input: Any?): Any? {
        val scope = innerValue as hw3
        when (_state) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val wrappedCollector = CoroutineContext2(scope, handler, if (arity == 0) 0 else 1)
                innerValue = null
                _state = 1
                if (flow.a(wrappedCollector, this) === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                return kotlin.Unit
            }
            1 -> ResultChecks.throwOnFailure(input)
            else -> {
                Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return kotlin.Unit
    }
}

// BatchFetchLambda's set-aside kind 1 (the former else branches: observing one id). This file
// stays out of the build.
//
// Nothing creates kind 1: BatchFetchLambda is built only with kind 0 (UserFormViewModel); invoke's
// own copy doesn't count. Kind 1 needs more than small mends: DeadlineHolder is missing and
// ChildrenRepository.observe takes no such argument (it is DataStore<Preferences>.observe()).
// BatchFetchLambda.invoke and invokeSuspend now throw for it. The lines below are its branches as
// they stood.

package unnamed

import unnamed.ResultChecks as Results
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import unnamed.iw3 as SuspendState

internal fun BatchFetchLambda.invokeSetAside(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val flowCollector = p1 as FlowCollector<Any?>?
        val completion = p3 as Continuation<Any?>?
        when (caseIndex) {
            else -> {
                val lambda = BatchFetchLambda(completion, owner, 1)
                lambda.collector = flowCollector
                lambda.input = p2
                return lambda.invokeSuspend(unit)
            }
        }
        throw IllegalStateException("BatchFetchLambda kind $caseIndex")
}

internal fun BatchFetchLambda.invokeSuspendSetAside(result: Any?): Any? {
        var value: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            else -> {
                val target = collector
                val argument = input
                if (stage != 0) {
                    if (stage == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // For case 1 the input must be a Number, and it is used as a long id.
                    val identifier = (argument as Number).toLong()
                    val flow = owner.observe(DeadlineHolder(owner, identifier, 0))
                    val mapped = SuspendFlowMapper(flow, 13)
                    val combined = SuspendActionAdapter(6, mapped)
                    collector = null
                    input = null
                    stage = 1
                    if (FlowUtils.emitAll(target, combined, this) === suspended) {
                        value = suspended
                    }
                }
            }
        }
        return value
}

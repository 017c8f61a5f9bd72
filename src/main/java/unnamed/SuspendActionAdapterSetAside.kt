// SuspendActionAdapter's set-aside kinds: 5 and its last kind (the former else branch). This file
// stays out of the build.
//
// Nothing creates these kinds: SuspendActionAdapter is built only by BatchFetchLambda (kinds 1 and
// 6), ConstraintTrackingHelper (kind 2) and MultiRoleHelper (kind 9). Each needs more than small
// mends:
//  5  CallSessionLambda(me, 22): the Java CallSessionLambda is a SuspendLambda with no collector
//     form and no kind 22; what kind 22 emits is not shown
//  last kind: ValueHolderCollector(me, 0): missing, its body is not shown; ValueHolder (Java) has
//     no collect
// The lines below are SuspendActionAdapter.collect's branches for these kinds as they stood.

package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SuspendActionAdapter.collectSetAside(me: FlowCollector<Any?>) {
        when (ot) {
            5 -> (st as SuspendFlowTransform).collect(CallSessionLambda(me, 22))
            else -> (st as ValueHolder).collect(ValueHolderCollector(me, 0))
        }
}

/*
 * Each time it is invoked, it packs both values, the state machine, the motion spec and the amount
 * into a DelayedLaunchBlock and runs that through ScopeLaunchers.runInScope.
 */
package unnamed

import kotlin.Unit

class DelayedLaunch(
    private val fromValue: Any?,
    private val toValue: Any?,
    private val stateMachine: StateMachine,
    private val spec: MotionSpec,
    private val amount: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        val block = DelayedLaunchBlock(fromValue, toValue, stateMachine, spec, amount)
        ScopeLaunchers.runInScope(block)
    }
}

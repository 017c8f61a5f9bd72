/*
 * Runs as a suspend function that collects the holder's shared flow into a FlowForwarder built
 * from the scope, receiver and transform; mode 0 passes 0 to the forwarder, and every other mode
 * passes 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.flow
import kotlin.Unit

class SharedFlowTransform(
    @JvmField val sharedFlow: SharedFlowHolder,
    @JvmField val receiver: PermissionBuilder,
    @JvmField val transform: TransformStep,
    @JvmField val mode: Int,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (mode) {
            0 -> sharedFlow.flow.collect(FlowForwarder(scope, receiver, transform, 0))
            else -> sharedFlow.flow.collect(FlowForwarder(scope, receiver, transform, 1))
        }
    }
}

package unnamed

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a filterIsInstance flow: values of the kind's type go on to downstream, all
 * others are dropped. Kind 8 keeps ConstraintsNotMet (WorkManager's wait until a worker's
 * constraints stop being met, see ConstraintTrackingHelper).
 */
class InstanceFilterCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> if (value is ConstraintsNotMet) downstream.emit(value)
            else -> throw IllegalStateException("InstanceFilterCollector: unknown kind $kind")
        }
    }
}

/*
 * Suspends until the tracker reports constraints not met for the given work spec and returns that
 * state's reason code. It wraps the tracker's flow in the helper adapters and takes the first
 * value. TAG is the shared log tag.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import androidx.work.impl.constraints.WorkConstraintsTracker as Context4
import androidx.work.impl.model.WorkSpec as WorkLimits
import kotlinx.coroutines.flow.first

abstract class ConstraintTrackingHelper {
    companion object {
        @JvmField
        val TAG: String = TaggedLogger.createTag("ConstraintTrkngWrkr")

        @JvmStatic
        suspend fun awaitNotMetReason(tracker: Context4, workLimits: WorkLimits): Int {
            val flow = tracker.track(workLimits)
            val action = ContinuationRunner2(workLimits, null, 4)
            val mapped = SuspendFlowAlt(flow, action, 3)
            val adapted = SuspendActionAdapter(2, mapped)
            val reason = (adapted.first() as ConstraintsNotMet).reason
            return reason
        }
    }
}

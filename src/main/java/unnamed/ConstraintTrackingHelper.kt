package unnamed

import kotlinx.coroutines.flow.first

abstract class ConstraintTrackingHelper {
    companion object {
        @JvmField
        val TAG: String = TaggedLogger.createTag("ConstraintTrkngWrkr")

        @JvmStatic
        suspend fun awaitNotMetReason(tracker: Context4, workLimits: WorkLimits): Int {
            val flow = tracker.flowFor(workLimits)
            val action = ContinuationRunner2(workLimits, null, 4)
            val mapped = SuspendFlowAlt(flow, action, 3)
            val adapted = SuspendActionAdapter(2, mapped)
            val reason = (adapted.first() as ConstraintsNotMet).reason
            return reason
        }
    }
}

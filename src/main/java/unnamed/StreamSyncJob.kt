/*
 * Runs a two-argument suspending block that is invoked with a coroutine scope and a completion.
 * Each invoke builds a fresh job through create and runs it. Variant 0 edits the preferences data
 * store of a PreferencesOwner. Any variant other than 0 or 1 collects a transformed flow over a
 * ListStateOwner's state into an OwnerCollector. Variant 1 throws in both create and
 * invokeSuspend. The label field marks a resume after suspension, where only the result is
 * checked.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as ResultUtils
import unnamed.iw3 as SuspendMarker
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit
import kotlin.coroutines.Continuation

class StreamSyncJob(
    val target: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume state: 0 starts the work, 1 resumes after a suspension, and any other value throws.
     */
    var label: Int = 0

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as CoroutineScope2
        val completion = completionArg as Continuation<Any?>
        return when (variant) {
            0 -> (create(completion, scope) as StreamSyncJob).invokeSuspend(Unit)
            1 -> (create(completion, scope) as StreamSyncJob).invokeSuspend(Unit)
            else -> (create(completion, scope) as StreamSyncJob).invokeSuspend(Unit)
        }
    }

    /**
     * The scope argument is not kept; only the target and the completion carry over into the new
     * job.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant) {
            // Casting the target here makes a wrong owner type fail when the job is created rather
            // than when it runs.
            0 -> StreamSyncJob(target as PreferencesOwner, completion, 0)
            1 -> throw IllegalStateException("StreamSyncJob kind $variant")
            else -> StreamSyncJob(target as ListStateOwner, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Holds either the resumed result or a value returned directly by edit; both paths
                // reach the cast below.
                var outcome = result
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val dataStore = (target as PreferencesOwner).settings().dataStore
                    val block = PrefsEditBlock(2, 14, null)
                    // Set before the call, so resuming after suspension goes to the state 1 branch
                    // and does not edit again.
                    this.label = 1
                    outcome = PrefsEditor.edit(dataStore, block, this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                // The edit result must be a PrefsSnapshot, otherwise the cast throws; the value
                // itself is discarded.
                outcome as PrefsSnapshot
                return Unit
            }

            1 -> throw IllegalStateException("StreamSyncJob kind $variant")

            else -> {
                val owner = target as ListStateOwner
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val ownerState = owner.state
                    // Builds a flow from the owner's state and transforms it with an OwnerLambda
                    // bound to the same owner.
                    val flow = FlowOps.transform(
                        Flows.create(StateFlowLambda(ownerState, 2)),
                        OwnerLambda(owner, null, 19)
                    )
                    val collector = OwnerCollector(20, owner)
                    this.label = 1
                    // Collection ends only when the flow completes; if it suspends, the marker is
                    // passed up and the job resumes with label 1.
                    if (flow.collect(collector, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}

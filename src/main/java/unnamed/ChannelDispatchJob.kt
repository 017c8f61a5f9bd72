/*
 * Runs a two-argument suspending block that is invoked with a flow collector and a completion.
 * Each call makes a fresh copy of the job that holds the collector, and that copy runs it. The run
 * wraps the collector, the action and the variant in a HolderType and collects the source flow
 * into that wrapper. The label field drives the resume logic: 0 starts collection, 1 means a
 * resume after suspension, and any other value throws. Both variants follow the same path and
 * differ only in the number passed to HolderType.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as ResultUtils
import unnamed.iw3 as SuspendMarker
import kotlin.Unit

class ChannelDispatchJob(
    val source: Flow2,
    completion: Completion?,
    val action: FlowAction,
    val variant: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume state: 0 before the first run, 1 once collection has started, so a later resume only
     * checks the result.
     */
    var label: Int = 0
    /**
     * Collector handed over by create; it is read once at the start of invokeSuspend and then
     * cleared.
     */
    var collector: Any? = null

    override fun invoke(collectorArg: Any?, completionArg: Any?): Any? {
        val collector = collectorArg as FlowCollector2
        val completion = completionArg as Completion
        return when (variant) {
            // Both branches build a new instance through create, so the job that serves as a
            // factory never has its own label or collector changed.
            0 -> (create(completion, collector) as ChannelDispatchJob).invokeSuspend(Unit)
            else -> (create(completion, collector) as ChannelDispatchJob).invokeSuspend(Unit)
        }
    }

    /**
     * The completion becomes the new job's continuation and the value becomes its collector;
     * source and action are shared with this job.
     */
    override fun create(completion: Completion, value: Any?): Completion {
        when (variant) {
            0 -> {
                val job = ChannelDispatchJob(source, completion, action, 0)
                job.collector = value
                return job
            }
            else -> {
                val job = ChannelDispatchJob(source, completion, action, 1)
                job.collector = value
                return job
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val input = this.collector as FlowCollector2?
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        // A resume with a failed result rethrows here; otherwise the collection
                        // has finished and the job returns Unit.
                        ResultUtils.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val holder = HolderType(input, action, 0)
                    // The reference is dropped once the collector has moved into the holder, so
                    // the job keeps only the holder alive while suspended.
                    this.collector = null
                    this.label = 1
                    // The label is set to 1 first, so a suspended collect that later resumes this
                    // job takes the state 1 branch instead of starting over.
                    if (source.collect(holder, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                val input = this.collector as FlowCollector2?
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val holder = HolderType(input, action, 1)
                    this.collector = null
                    this.label = 1
                    if (source.collect(holder, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}

// invokeSuspend(Any?) (unnamed.SuspendLambda's form) shares its JVM signature with invokeSuspend(Result).
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.Failures as StateErrors
import unnamed.iw3 as SuspendMarker
import unnamed.Argument as ItemPair
import unnamed.SuspendLambda as CoroutineLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3 as Callable3
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * A resumable state machine with two working modes: mode 0 runs a stored three-argument transform
 * against an HTTP response pipeline, and mode 3 turns an array of key and resource pairs into a
 * list of KeyedItems and emits it to a flow collector.
 */
class ZipContext : CoroutineLambda, Callable3<Any?, Any?, Any?, Any?> {
    // Resume label; mode 4 keeps the requested entry index here instead.
    @JvmField var label: Int = 0
    /**
     * Holds the first invoke argument (the pipeline context in mode 0, the collector in mode 3)
     * until the work starts, and is cleared before the suspending call.
     */
    @JvmField var value: Any? = null
    @JvmField val mode: Int
    /**
     * Holds the transform in mode 0 and the pair array in mode 3.
     */
    @JvmField var argument: Any? = null

    /**
     * Used for mode 0 instances: the arity is fixed at 3 and the argument is kept.
     */
    constructor(argument: Any?, completion: Continuation<*>?, mode: Int) : super(3, completion) {
        this.mode = mode
        this.argument = argument
    }

    /**
     * Leaves argument null; mode 3 instances set it right after construction.
     */
    constructor(arity: Int, mode: Int, completion: Continuation<*>?) : super(arity, completion) {
        this.mode = mode
    }

    /**
     * Each call builds a new instance with label 0 and runs it at once. Mode 0 ignores the second
     * argument, mode 3 stores it as the pair array, and any other mode throws.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        when (mode) {
            0 -> {
                val completion = continuation as Continuation<*>?
                val next = ZipContext(this.argument, completion, 0)
                next.value = first
                return next.invokeSuspend(unit)
            }
            3 -> {
                val completion = continuation as Continuation<*>?
                val next = ZipContext(3, 3, completion)
                next.value = first
                next.argument = second
                return next.invokeSuspend(unit)
            }
            else -> throw IllegalStateException("ZipContext mode $mode")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        var index = 0
        var unit: Any? = UnitResult.INSTANCE
        var marker: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = this.value as PipelineContext<HttpResponse, Unit>?
                val label = this.label
                // Label 1 is the resume after the transform suspended, where only the failure
                // check remains; any other non-zero label fails and yields null.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transform = this.argument as Callable3<Any?, Any?, Any?, Any?>
                    // The transform receives an adapter over the pipeline, the pipeline's current
                    // subject and this machine as its continuation; value is cleared before the
                    // call.
                    val adapter = EmitterAdapter(scope!!)
                    val latest = scope.subject
                    this.value = null
                    this.label = 1
                    if (transform.invoke(adapter, latest, this) === marker) {
                        unit = marker
                    }
                }
                return unit
            }
            3 -> {
                val collector = this.value as FlowCollector<Any?>?
                val values = this.argument as Array<Any?>?
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // For example, the pairs (k1, a resource whose value is an ItemBatch with
                    // items [a, b]) and (k2, null) give [KeyedItems(k1, [a, b]), KeyedItems(k2,
                    // null)]. A resource whose valueOrNull is null also yields null items.
                    val pairs = values as Array<ItemPair>
                    val length = pairs.size
                    val list = ArrayList<KeyedItems>(length)
                    val count = pairs.size
                    while (index < count) {
                        val pair = pairs[index]
                        val key = pair.first as ItemKey
                        val resource = pair.second as Resource?
                        val items = if (resource != null) (resource.valueOrNull() as ItemBatch?)?.items else null
                        list.add(KeyedItems(key, items))
                        index++
                    }
                    // Both fields are cleared before emitting; the collector is still reached
                    // through the local that the emit lambda captures.
                    this.value = null
                    this.argument = null
                    this.label = 1
                    // The emit runs directly with this machine as its completion, so a suspended
                    // emit resumes here at label 1, and an immediate return ends the run with
                    // Unit.
                    if ((suspend { collector!!.emit(list) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                        unit = marker
                    }
                }
                return unit
            }
            else -> throw IllegalStateException("ZipContext mode $mode")
        }
    }
}

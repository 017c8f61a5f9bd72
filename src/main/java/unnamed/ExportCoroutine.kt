// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs one export request as a two-argument suspend lambda and puts the server's reply into a
 * state flow. invoke makes a fresh copy through create and starts it with invokeSuspend. Variant 0
 * asks the source for "pdf" and any other variant asks for "png". If the export suspends, label
 * and savedTarget keep the state until resumption. In either case the reply is cast to
 * ServerResponse, wrapped with Unit in a MessageResult and written to target.value.
 */
class ExportCoroutine(
    val target: MutableStateFlow<Any?>,
    completion: Continuation<Any?>,
    val source: ExportSource,
    val variant: Int
) : KotlinSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * This is set before the export call so that the resume branch can read the flow back.
     */
    lateinit var savedTarget: MutableStateFlow<Any?>
    /**
     * This is 0 before the export call and 1 after it. Any other value makes invokeSuspend raise
     * an error.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var target = target
        val source = source
        return when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any?
                when (label) {
                    0 -> {
                        // A failure passed in at start is rethrown before the export begins.
                        result.throwOnFailure()
                        savedTarget = target
                        label = 1
                        outcome = source.export("pdf", this)
                        // The marker goes back to the caller, and the coroutine later re-enters
                        // with label 1.
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        target = savedTarget
                        // A failed export rethrows here, so target is left unchanged.
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Anything but a ServerResponse, null included, makes this cast throw.
                val request = outcome as ServerResponse
                val messageResult = MessageResult(request, Unit)
                target.value = messageResult

                Unit
            }

            else -> {

                val suspended = COROUTINE_SUSPENDED
                var outcome: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        savedTarget = target
                        label = 1
                        outcome = source.export("png", this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        target = savedTarget
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val request = outcome as ServerResponse
                val messageResult = MessageResult(request, Unit)
                target.value = messageResult

                Unit
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>) = when (variant) {
        0 -> ExportCoroutine(target, completion as Continuation<Any?>, source, 0)
        else -> ExportCoroutine(target, completion as Continuation<Any?>, source, 1)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The new copy starts at label 0 with a successful Unit result.
        return create(p1, p2).invokeSuspend(Result.success(Unit))
    }
}

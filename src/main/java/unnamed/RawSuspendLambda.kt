// SuspendLambda and Result's raw value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
// Imported under another name: the Java unnamed.SuspendLambda, which extends this class, would
// otherwise take the name in this package.
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda
import kotlin.Unit

/**
 * Kotlin's SuspendLambda under the name the Kotlin files extend. kotlinx.coroutines creates
 * the lambda through create, handed on to v (completion first, as the files write it), and resumes it
 * through invokeSuspend, handed on to y with the raw resume value that the state machines read.
 */
abstract class RawSuspendLambda(arity: Int, completion: ft3?) : KotlinSuspendLambda(arity, completion) {
    abstract fun v(completion: ft3, value: Any?): ft3

    abstract fun y(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        v(completion as ft3, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = y(result.value)
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Kotlin coroutine types under the scrambled names the Kotlin files use (the Java files name the
// real types).

/** The continuation a suspending call resumes. */
typealias ft3 = Continuation<Any?>

/** The scope a suspend lambda runs in. */
typealias hw3 = CoroutineScope

/** The marker a suspending call returns when it suspends: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object iw3 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** A two-argument function (a suspend lambda's invoke with its continuation): r is Function2.invoke. */
interface mu5 : Function2<Any?, Any?, Any?> {
    fun r(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = r(p1, p2)
}

/** A three-argument function: f is Function3.invoke. */
interface ou5 : Function3<Any?, Any?, Any?, Any?> {
    fun f(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f(p1, p2, p3)
}

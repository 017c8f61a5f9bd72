package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope

// Kotlin standard library and coroutine types under the made-up names the Kotlin files use (the
// Java files name the real types).

/** The continuation a suspending call resumes. */
typealias ft3 = Continuation<Any?>

/** The same continuation under the other names the Kotlin files give it. */
typealias Resumable = Continuation<Any?>

typealias ContinuationHandle = Continuation<Any?>

typealias ResumeTarget = Continuation<Any?>

/** The context a coroutine runs in. */
typealias CoroutineJob = CoroutineContext

/** The unit a duration is read or built in. */
typealias TimeUnitKind = DurationUnit

typealias TimeUnitSeconds = DurationUnit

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

/** A no-argument function; the Java files name kotlin.jvm.functions.Function0 (d is invoke). */
typealias wt5 = Function0<Any?>

/** A one-argument function; the Java files name kotlin.jvm.functions.Function1 (b is invoke). */
typealias yt5 = Function1<Any?, Any?>

/** The thread-safety mode of a lazy value; the Java files name kotlin.LazyThreadSafetyMode. */
typealias ja7 = LazyThreadSafetyMode

/** A cold flow; the Java files name kotlinx.coroutines.flow.Flow. */
typealias ki5 = kotlinx.coroutines.flow.Flow<Any?>

/** A coroutine context; the Java files name kotlin.coroutines.CoroutineContext. */
typealias wv3 = CoroutineContext

/** Kotlin's Result companion under the scrambled name the state machines read it by (b). */
object srd {
    @JvmField
    val b: Result.Companion = Result
}

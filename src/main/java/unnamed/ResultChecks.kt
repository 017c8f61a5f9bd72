// Result's constructor and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// Explicitly the standard library's: a same-named private helper elsewhere in this package would otherwise win
// (this file suppresses visibility checks).
import kotlin.throwOnFailure

/**
 * Kotlin's Result checks under the name the files call them by. A state machine gets its resume
 * value raw (the value itself, or the failure that holds the exception); each check hands it on to
 * the standard library.
 */
object ResultChecks {
    /** Rethrows the exception of a failed resume: kotlin.ResultKt.throwOnFailure. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result<Any?>(result).throwOnFailure()
    }

    /** The same check under the other name the files call it by. */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        throwOnFailure(result)
    }

    /** The exception of a failed raw result, null for a value: Result.exceptionOrNull. */
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = Result<Any?>(result).exceptionOrNull()
}

package app.messenger.core.model.result

/**
 * The state of a one-off request a screen starts (registration, an invite, a suggestion, ...):
 * nothing asked yet ([Idle]), under way ([Loading]), done with its value ([Success]) or failed
 * with the server's message and code ([Failure], or [Error] when the screens name it so).
 *
 * A state flow replays its last value to every new collector, so a result carries a handled flag:
 * the handlers below act on a result once and do nothing when it comes again.
 */
sealed class ResultState<out T> {

    /** Whether a collector has already acted on this result. */
    var handled: Boolean = false

    /** No request made yet. */
    object Idle : ResultState<Nothing>() {
        override fun toString() = "Idle"
    }

    /** A request under way. */
    object Loading : ResultState<Nothing>() {
        override fun toString() = "Loading"
    }

    /** A request that succeeded with [value]. */
    class Success<out T>(val value: T) : ResultState<T>() {

        /** Runs [block] with the value, once. */
        fun handle(block: (T) -> Unit) {
            if (!handled) {
                handled = true
                block(value)
            }
        }

        /** Runs [block] with the value, once (handle). */
        fun onSuccess(block: (T) -> Unit) = handle(block)

        override fun equals(other: Any?) = other is Success<*> && other.value == value

        override fun hashCode() = value?.hashCode() ?: 0

        override fun toString() = "Success(value=$value)"
    }

    /** A request that failed: the message to show, the server's code (-1 without one), and the cause. */
    open class Failure(val message: String, val code: Int, val cause: Throwable? = null) : ResultState<Nothing>() {

        /** Runs [block] with the message and the code, once. */
        fun handle(block: (message: String, code: Int) -> Unit) {
            if (!handled) {
                handled = true
                block(message, code)
            }
        }

        /** The same as [handle], under the names the screens call. */
        fun onError(block: (message: String, code: Int) -> Unit) = handle(block)

        fun withMessage(block: (message: String, code: Int) -> Unit) = handle(block)

        fun onMessage(block: (message: String, code: Int) -> Unit) = handle(block)

        fun handleError(block: (message: String, code: Int) -> Unit) = handle(block)

        override fun toString() = "${javaClass.simpleName}(message=$message, code=$code)"
    }

    /** A failed request, as the screens that say Error make it: from a message and code, or from the exception. */
    class Error(message: String, code: Int = -1, cause: Throwable? = null) : Failure(message, code, cause) {
        constructor(cause: Throwable) : this(cause.message ?: cause.toString(), -1, cause)
    }
}

package unnamed

import android.util.Log

/** Reports broken expectations: a failed check throws, a failure with its cause is logged. */
object Logger2 {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    /** Logs [message] with [error] as a warning, as Lottie's default logger does. */
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.w("LOTTIE", message, error)
    }
}

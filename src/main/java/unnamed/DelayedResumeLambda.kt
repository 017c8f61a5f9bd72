/*
 * Exposes delayMillis as a suspend function value that takes a wait in milliseconds.
 */
package unnamed

import kotlin.Unit

val delayedResume: suspend (Long) -> Unit = { timeMillis ->
    delayMillis(timeMillis)
}

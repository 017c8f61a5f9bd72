package app.messenger.core.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Dimens

/**
 * Small helpers shared by the fragments and views: collecting a flow for as long as an owner is
 * started, dp sizes and their pixel counts, and a lenient UUID parse.
 */

/**
 * Collects this flow in the owner's scope while the owner is at least STARTED; collection stops
 * when it drops below STARTED and restarts when it is started again. The job ends with the owner.
 */
fun <T> Flow<T>.launchAndCollect(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }

/** This state flow seen as a plain flow (read-only, without the current-value access). */
fun <T> StateFlow<T>.asFlow(): Flow<T> = this

/** This number as a size in dp. */
val Int.dp: Float
    get() = Dimens.dp(this)

/** A size in dp as pixels on this context's display. */
fun Context.toPx(dp: Float): Float = dp * resources.displayMetrics.density

/** A size in dp as whole pixels on this context's display (rounded to the nearest pixel). */
fun Context.dpToPx(dp: Float): Int = Dimens.toPixels(this, dp)

/** This string as a UUID, or null when it is not one. */
fun String.toUUIDOrNull(): UUID? =
    try {
        UUID.fromString(this)
    } catch (e: IllegalArgumentException) {
        null
    }

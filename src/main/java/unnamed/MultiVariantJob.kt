/*
 * Dispatches a suspending pointer-gesture step by its integer kind. Kind 0 waits for release,
 * casting the stored item to an event pass. Any other kind throws IllegalStateException.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as GestureScope
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import kotlin.Unit

internal class MultiVariantJob(
    private val key: Int,
    private val item: Any,
) {
    suspend operator fun invoke(scope: GestureScope): Any? {
        when (this@MultiVariantJob.key) {
            0 -> {
                return awaitRelease(scope, this@MultiVariantJob.item as EventPass)
            }
            else -> throw IllegalStateException("MultiVariantJob kind $key")
        }
    }
}

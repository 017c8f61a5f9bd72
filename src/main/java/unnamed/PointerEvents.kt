package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Hands the MotionEvent behind a compose PointerEvent to a view-style touch handler, moved into
 * the handler's coordinates (compose's toMotionEventScope / toCancelMotionEventScope, which are
 * internal to compose). The event is put back as it was once the block returns.
 */
object PointerEvents {

    @JvmStatic
    fun dispatch(event: PointerEvent, offset: Offset, block: (MotionEvent) -> Any?) {
        withMotionEvent(event, offset, block, false)
    }

    @JvmStatic
    fun dispatchCancel(event: PointerEvent, offset: Offset, block: (MotionEvent) -> Any?) {
        withMotionEvent(event, offset, block, true)
    }

    private fun withMotionEvent(event: PointerEvent, offset: Offset, block: (MotionEvent) -> Any?, cancel: Boolean) {
        val motionEvent = requireNotNull(event.motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
        val oldAction = motionEvent.action
        if (cancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        motionEvent.offsetLocation(-offset.x, -offset.y)
        block(motionEvent)
        motionEvent.offsetLocation(offset.x, offset.y)
        motionEvent.action = oldAction
    }
}

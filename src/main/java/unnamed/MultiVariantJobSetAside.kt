// MultiVariantJob's set-aside kinds 1 and 2 (the `else`). This file stays OUT of the build (it is
// not in build/sources.txt).
//
// Nothing creates kind 1 or 2: their only creator, PointerHandlerWrapper kinds 0 and 1, is itself
// created by nothing (ChatUtils makes PointerHandlerWrapper kind 3 only), and it calls a
// three-argument constructor MultiVariantJob does not have. They need more than small mends:
// CountedTarget (advance) and ReleaseListener (onRelease) exist nowhere, and no file shows what
// they are. The lines below are moved unchanged from MultiVariantJob's `when (key)`; only a
// function head was put around them.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as GestureScope
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import kotlin.Unit

internal suspend fun MultiVariantJob.setAsideKinds(scope: GestureScope): Any? {
        when (this@MultiVariantJob.key) {
            1 -> {
                awaitDown(scope)
                // A null from awaitRelease means no release was seen, so the counter or listener
                // is left alone.
                if (awaitRelease(scope, EventPass.Initial) != null) {
                    (this@MultiVariantJob.item as CountedTarget).advance(1)
                }
                return Unit
            }
            else -> {
                awaitDown(scope)
                if (awaitRelease(scope, EventPass.Initial) != null) {
                    (this@MultiVariantJob.item as ReleaseListener).onRelease()
                }
                return Unit
            }
        }
}

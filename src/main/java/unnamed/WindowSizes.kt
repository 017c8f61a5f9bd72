// The window's size in dp for the compiled screens (Java), which pick a card size from it.
// Written in Kotlin: WindowInfo.containerSize is an IntSize (an inline class) that Java can't read.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

object WindowSizes {
    /**
     * The width of the window's container in dp (LocalWindowInfo over LocalDensity); the classroom
     * members grid (SampleMembers) draws wider cards from 360 dp up, as the member card itself
     * reads it (CameraUseCasesSetAside.showContactAction: the container's width against 360).
     */
    @JvmStatic
    @Composable
    fun containerWidth(): Float {
        val density = LocalDensity.current
        return with(density) { LocalWindowInfo.current.containerSize.width.toDp().value }
    }
}

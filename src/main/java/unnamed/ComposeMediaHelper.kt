/*
 * Binds the player holder to the given player when built and again on each updateSelection call,
 * which then hands requestPermissionsFor a copy of the int array and a callback that carries this
 * helper.
 */
package unnamed

import androidx.media3.common.Player as MetricMarker

import java.util.Arrays

class ComposeMediaHelper(
    @JvmField val libraryLoader: MetricMarker,
    @JvmField val unsafe: IntArray,
    @JvmField val player0: PlayerStateHolder,
) {

    init {
        player0.bind(libraryLoader)
    }

    companion object {
        init {
            // Registers this module with the media library
            ModuleRegistry.register("media3.ui.compose")
        }
    }

    suspend fun updateSelection() {
        player0.bind(libraryLoader)
        val copy = Arrays.copyOf(this.unsafe, unsafe.size)
        libraryLoader.requestPermissionsFor(4, copy, DispatchFunction3(23, this))
    }
}

/*
 * Keeps a player's video display size and a surface visibility flag in Compose state, so UI
 * reading them recomposes when they change. syncSurface computes the size through computeSize,
 * then updates the flag, then hands the player and this controller to a main-thread step. The
 * companion registers a module name with the media library once. The private extensions at the end
 * are thin wrappers over player and track calls used by both paths.
 */
package unnamed

import androidx.media3.common.Player as MetricMarker
import androidx.media3.common.Player as PlaybackEngine
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.compose.ui.geometry.Size as SurfaceSize
import unnamed.PlayerListening
import unnamed.PlayerListening as AppUtils2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Holds the player's display size and the surface visibility flag as Compose state.
class MediaSurfaceController {
  val sizeState: MutableState<SurfaceSize?>
  val visibleState: MutableState<Boolean>

  var attachment: Any? = null

  init {
    val size = mutableStateOf<SurfaceSize?>(null)
    this.sizeState = size
    // The flag starts true before any player is seen.
    this.visibleState = mutableStateOf(true)
  }

  // Sets the visibility flag when the player has no tracks, or has tracks but none of type 2 selected.
  fun updateVisibility(surface: MetricMarker?) {
    if (surface != null) {
      val engine = surface as PlaybackEngine
      // hasTracks needs command 30 to be available and at least one track group; both branches
      // below only ever assign true, and nothing in this class sets the flag to false.
      val hasTracks = engine.hasCommand(30) && !engine.currentTracks().groups.isEmpty()
      if (!hasTracks) {
        visibleState.value = true
      }
      if (hasTracks && (!engine.hasCommand(30) || !engine.currentTracks().hasSelectedType(2))) {
        visibleState.value = true
      }
      return
    }
    visibleState.value
    visibleState.value = true
  }

  suspend fun syncSurface(player: MetricMarker?) {
    // The size is stored first: null for a missing player or for a zero width or height.
    sizeState.value = computeSize(player)
    updateVisibility(player)
    if (player != null) {
      // Does not return normally.
      AppUtils2.runOnMainThread(player, ComposeContent(26, this, player))
    }
  }

  companion object {
    init {
      // Runs once, when the companion is first initialized.
      MediaLibraryInfo.registerModule("media3.ui.compose")
    }

    // Computes surface dimensions that preserve the player's aspect ratio.
    @JvmStatic
    @JvmName("computeSize")
    fun computeSize(surface: MetricMarker?): SurfaceSize? {
      if (surface != null) {
        val engine = surface as PlaybackEngine
        engine.checkThread()
        val width = engine.videoSize.width.toFloat()
        engine.checkThread()
        var size = SurfaceSize(width, engine.videoSize.height.toFloat())
        // The pixel ratio rescales one axis. A 1920x1080 video with ratio 0.75 becomes 1440x1080,
        // and with ratio 1.5 it becomes 1920x720. A ratio of 1.0 leaves it unchanged.
        if (size.width != 0.0f && size.height != 0.0f) {
          engine.checkThread()
          val ratio = engine.videoSize.pixelRatio
          val ratioValue = ratio.toDouble()
          if (ratioValue < 1.0) {
            size = size.copy(width = size.width * ratio)
          } else if (ratioValue > 1.0) {
            size = size.copy(height = size.height / ratio)
          }
          return size
        }
      }
      return null
    }
  }
}

// ExoPlayer's check that the player is used on its application thread.
private fun PlaybackEngine.checkThread() {
  PlayerListening.checkThread(this)
}

private fun PlaybackEngine.hasCommand(command: Int): Boolean = isCommandAvailable(command)

private fun PlaybackEngine.currentTracks(): Tracks = currentTracks

private fun Tracks.hasSelectedType(trackType: Int): Boolean = isTypeSelected(trackType)

private val VideoSize.pixelRatio: Float
  get() = pixelWidthHeightRatio

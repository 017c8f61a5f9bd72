package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Takes a snapshot of a graphics layer as a bitmap (Compose's LayerSnapshotImpl.toBitmap), as
 * Kotlin callers see it; AsyncProvider is the same call as Java sees it.
 */
interface Fetcher {
    suspend fun fetch(request: GraphicsLayer): Bitmap?
}

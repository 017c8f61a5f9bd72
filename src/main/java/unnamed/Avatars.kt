package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A user's avatar in a round frame (the QR code card's avatar, SettingsComposables' rows, the
 * members' avatars): the image of [state] (the avatar State, drawn by ImageContent.AsyncImage as the
 * profile card draws it), [size] dp square when given (the callers pass 36 or leave it 0 and size the
 * modifier), on a disc of [background], ringed by 1 dp of [borderColor]. Colours are packed Compose
 * colours; 0 (transparent) draws no disc / no ring. [shape] (the callers' AvatarEdges / ShapeType) is
 * not used here: no file shows those types.
 */
object Avatars {
    @JvmStatic
    @Composable
    fun avatar(
        state: State<*>,
        modifier: Modifier? = Modifier,
        size: Float = 0f,
        background: Long = 0L,
        borderColor: Long = 0L,
        @Suppress("UNUSED_PARAMETER") shape: Any? = null,
    ) {
        var frame = (modifier ?: Modifier)
        if (size > 0f) {
            frame = frame.size(size.dp)
        }
        frame = frame.clip(CircleShape)
        if (background != 0L) {
            frame = frame.background(Color(background.toULong()), CircleShape)
        }
        if (borderColor != 0L) {
            frame = frame.border(1.dp, Color(borderColor.toULong()), CircleShape)
        }
        Box(frame) {
            ImageContent.AsyncImage(state, Modifier.fillMaxSize(), null, null, true, currentComposer, 0, 12)
        }
    }
}

// foundation's BorderStroke made from a width in dp and a packed colour, as the compiled screens build it.
// Written in Kotlin: BorderStroke's constructor takes Dp and Color values, so Java can't call it.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Border strokes of a given width (dp) and colour (a packed Compose colour). */
object BorderStrokes {
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

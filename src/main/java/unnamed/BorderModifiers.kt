// Compose border modifier under the name the compiled screens call it by (BorderModifiers).
// Written in Kotlin: the Compose function taking a Dp width and a Color has a mangled JVM name.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border of the given width (dp) and colour drawn along the shape, handed on to foundation's border. */
object BorderModifiers {
    @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(width.dp, Color(color.toULong()), shape)
}

// Compose padding modifiers under the short names the compiled screens call them by (fgf).
// Written in Kotlin: the Compose functions taking Dp sizes have mangled JVM names that Java can't call.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers, handed on to foundation-layout's padding: all sides, horizontal and vertical,
 * or start, top, end and bottom (a side the caller marks as defaulted in its mask arrives as 0).
 */
object fgf {
    @JvmStatic fun h(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun i(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun j(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun l(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
}

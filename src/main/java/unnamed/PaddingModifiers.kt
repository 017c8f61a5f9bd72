// Compose padding modifiers under the names the compiled screens call them by (PaddingModifiers).
// Written in Kotlin: the Compose functions taking Dp sizes have mangled JVM names that Java can't call.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers, each handed on to the foundation padding of the same job: one value for all
 * sides, horizontal and vertical, or start, top, end and bottom (a side the caller marks as defaulted
 * in its mask arrives as 0, the default).
 */
object PaddingModifiers {
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun padBoth(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetricOptional(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingWithDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAxesMasked(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAxes(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun padSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEachWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
}

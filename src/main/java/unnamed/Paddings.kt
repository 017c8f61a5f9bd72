// Compose padding modifiers and padding values under the name the compiled screens call them by (Paddings).
// Written in Kotlin: the Compose functions taking Dp sizes have mangled JVM names that Java can't call.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding modifiers and padding values, each handed on to the foundation padding of the same job:
 * one value for all sides, horizontal and vertical, or start, top, end and bottom (a side the
 * caller leaves to its default, as its mask says, is passed as 0, the default).
 */
object Paddings {
    @JvmStatic fun all(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingHv(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingHvDefault(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricOptional(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun sides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun sidesOptional(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun values(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingValuesWithDefaults(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

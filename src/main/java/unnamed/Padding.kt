// Compose layout modifiers under the names the compiled screens call them by (Padding).
// Written in Kotlin: the Compose functions taking Dp sizes have mangled JVM names that Java can't call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Padding and size modifiers of the compiled screens, each handed on to the foundation layout modifier of the same job.
 */
object Padding {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL: Modifier = FILL_MAX_SIZE
    @JvmField val fillFractionBoth: Modifier = FILL_MAX_SIZE

    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun all(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun apply(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun pad(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricDefault(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun sides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** Start, top and end; the bottom is left to its default (0), as mask's bit 8 says. */
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = m.padding(start = start.dp, top = top.dp, end = end.dp)
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun fillHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun fillFraction(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun requiredSizeSquare(m: Modifier, size: Float): Modifier = m.requiredSize(size.dp)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.heightIn(orUnspecified(min, mask, 1), orUnspecified(max, mask, 2))
    @JvmStatic fun withPadding(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.heightIn(orUnspecified(min, mask, 1), orUnspecified(max, mask, 2))
    @JvmStatic fun defaultMinSize(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = m.defaultMinSize(orUnspecified(minWidth, mask, 1), orUnspecified(minHeight, mask, 2))
    @JvmStatic fun wrapContent(m: Modifier, alignment: Alignment?, mask: Int): Modifier = m.wrapContentSize(if (mask and 1 != 0 || alignment == null) Alignment.Center else alignment, false)
    @JvmStatic fun wrapContentSize(m: Modifier, alignment: Alignment?, mask: Int): Modifier = m.wrapContentSize(if (mask and 1 != 0 || alignment == null) Alignment.Center else alignment, false)
    @JvmStatic fun weight(m: Modifier, weight: Float): Modifier = weighted(m, weight)

    /** Media3's microseconds to milliseconds (C.TIME_UNSET stays unset). */
    @JvmStatic fun toMicros(timeUs: Long): Long = androidx.media3.common.util.Util.usToMs(timeUs)

    /** A size the caller left to its default (its bit set in mask) is unspecified, as in Compose. */
    private fun orUnspecified(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    /** The weight a row or column child takes; the same layout element in both scopes. */
    private fun weighted(m: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { m.weight(weight, true) }
}

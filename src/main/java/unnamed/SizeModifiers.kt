// Compose layout modifiers under the names the compiled screens call them by (SizeModifiers).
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
 * Size, fill, wrap and weight modifiers, each handed on to the foundation layout modifier of the same job; a size that the caller marks as defaulted in its mask is left unspecified.
 */
object SizeModifiers {
    @JvmField val BASE: Modifier = Modifier
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val fillAll: Modifier = FILL_MAX_SIZE

    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun fraction(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    /** A square of [size] dp (the member card's avatar). */
    @JvmStatic fun squareSize(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(min.dp, max.dp)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.heightIn(orUnspecified(min, mask, 1), orUnspecified(max, mask, 2))
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.widthIn(orUnspecified(min, mask, 1), orUnspecified(max, mask, 2))
    @JvmStatic fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier = m.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
    @JvmStatic fun sizeInDefaults(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier = m.sizeIn(orUnspecified(minWidth, mask, 1), orUnspecified(minHeight, mask, 2), orUnspecified(maxWidth, mask, 4), orUnspecified(maxHeight, mask, 8))
    @JvmStatic fun minSize(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = m.defaultMinSize(orUnspecified(minWidth, mask, 1), orUnspecified(minHeight, mask, 2))
    @JvmStatic fun minSizeDefaults(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = m.defaultMinSize(orUnspecified(minWidth, mask, 1), orUnspecified(minHeight, mask, 2))
    @JvmStatic fun defaultMinSize(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = m.defaultMinSize(orUnspecified(minWidth, mask, 1), orUnspecified(minHeight, mask, 2))
    @JvmStatic fun limitSize(m: Modifier, max: Float): Modifier = m.sizeIn(maxWidth = max.dp, maxHeight = max.dp)
    @JvmStatic fun wrapContentSize(m: Modifier, alignment: Alignment?, mask: Int): Modifier = m.wrapContentSize(if (mask and 1 != 0 || alignment == null) Alignment.Center else alignment, false)
    @JvmStatic fun wrapContent(m: Modifier, alignment: Alignment?, mask: Int): Modifier = m.wrapContentSize(if (mask and 1 != 0 || alignment == null) Alignment.Center else alignment, false)
    @JvmStatic fun sized(m: Modifier, alignment: Alignment?, mask: Int): Modifier = m.wrapContentSize(if (mask and 1 != 0 || alignment == null) Alignment.Center else alignment, false)
    @JvmStatic fun weight(m: Modifier, weight: Float): Modifier = weighted(m, weight)
    @JvmStatic fun aspectRatio(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio)

    /** A size the caller left to its default (its bit set in mask) is unspecified, as in Compose. */
    private fun orUnspecified(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    /** The weight a row or column child takes; the same layout element in both scopes. */
    private fun weighted(m: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { m.weight(weight, true) }
}

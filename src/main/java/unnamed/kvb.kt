// Compose size modifiers under the short names the compiled screens call them by (kvb).
// Written in Kotlin: the Compose functions taking Dp sizes have mangled JVM names that Java can't call.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers, handed on to foundation-layout: the fraction of the width to fill, a square size,
 * a height, and a height range (a bound the caller marks as defaulted in its mask is unspecified).
 */
object kvb {
    @JvmStatic fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun m(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun e(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun g(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}

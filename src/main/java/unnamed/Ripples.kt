// material3's ripple indication under the name the compiled screens call it by (Ripples).
// Written in Kotlin: ripple takes Dp and Color values, so its JVM name is mangled and Java can't call it.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The ripple shown when a clickable is pressed, handed on to material3's ripple. Bits 1, 2 and 4
 * of the mask leave bounded, radius and color at ripple's defaults (bounded, the size of the
 * component, the theme's content colour); the marker argument carries nothing.
 */
object Ripples {
    @JvmStatic fun ripple(bounded: Boolean, radius: Float, color: Long, marker: Any?, mask: Int): Indication =
        ripple(
            bounded = if (mask and 1 != 0) true else bounded,
            radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp,
            color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
        )
}

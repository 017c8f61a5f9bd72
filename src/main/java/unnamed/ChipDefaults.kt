package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The outline of an outlined control as the compiled screens read it (ParentShareComposablesKt's
 * dismiss button when disabled): material3's outlined-button outline, 1 dp wide, and its disabled
 * colour, the scheme's onSurface at 12% alpha (the material3 disabled-outline token).
 */
object ChipDefaults {
    @JvmField val BORDER_WIDTH: Float = 1.0f

    class Colors(@JvmField val disabledColor: Long)

    @JvmStatic
    fun colors(scheme: ColorScheme): Colors = Colors(scheme.onSurface.copy(alpha = 0.12f).value.toLong())
}

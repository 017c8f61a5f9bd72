package unnamed

import androidx.compose.ui.graphics.BlendMode

/**
 * Compose's BlendMode names for Java callers: BlendMode.toString takes the value class, whose JVM name is mangled,
 * and its Int constructor is internal, so the value is looked up in Compose's own constants (Clear = 0 ...
 * Luminosity = 28, as in ComposeDrawCalls).
 */
object BlendModeNames {
    private val modes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
        BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
        BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
        BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue,
        BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
    )

    /** The name Compose's BlendMode.toString gives the value ("Unknown" past Luminosity, as Compose's own). */
    @JvmStatic fun nameOf(blendMode: Int): String = modes.getOrNull(blendMode)?.toString() ?: "Unknown"
}

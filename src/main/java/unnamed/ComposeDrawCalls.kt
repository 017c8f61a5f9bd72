@file:JvmName("ComposeDrawCalls")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toColorLong
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

/*
 * Compose's DrawScope and Density members take inline value classes, so their JVM names are mangled
 * and Java can't call them. These are the same calls with the values passed in their packed forms
 * (the Java helpers in CanvasHelpers keep their default-argument logic and end here).
 */

/** BlendMode by its value (Compose numbers them Clear = 0 ... Luminosity = 28; its Int constructor is internal). */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
    BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
    BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
    BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue,
    BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

private fun blendModeOf(value: Int): BlendMode = blendModes[value]

/** FilterQuality by its value: None 0, Low 1, Medium 2, High 3. */
private fun filterQualityOf(value: Int): FilterQuality = when (value) {
    0 -> FilterQuality.None
    1 -> FilterQuality.Low
    2 -> FilterQuality.Medium
    3 -> FilterQuality.High
    else -> throw IllegalArgumentException("Unknown FilterQuality $value")
}

/** IntSize from its packed form: width in the high 32 bits, height in the low 32 bits. */
private fun intSizeOf(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

fun getSize(scope: DrawScope): Long = scope.size.packedValue

fun getCenter(scope: DrawScope): Long = scope.center.packedValue

fun minDimension(size: Long): Float = Size(size).minDimension

/** The sp value's dp, with the density's (possibly non-linear) font scaling. */
fun spToDp(density: Density, sp: Long): Float = with(density) { Float.fromBits(sp.toInt()).sp.toDp().value }

fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) {
    scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style)
}

fun drawImage(scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long, alpha: Float,
              colorFilter: ColorFilter?, filterQuality: Int) {
    scope.drawImage(image, IntOffset(srcOffset), intSizeOf(srcSize), IntOffset.Zero, intSizeOf(dstSize), alpha, Fill, colorFilter,
        BlendMode.SrcOver, filterQualityOf(filterQuality))
}

fun drawImage(scope: DrawScope, image: ImageBitmap, topLeft: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?,
              blendMode: Int) {
    scope.drawImage(image, Offset(topLeft), alpha, style, colorFilter, blendModeOf(blendMode))
}

fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float) {
    scope.drawLine(brush, Offset(start), Offset(end), strokeWidth, alpha = alpha)
}

fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
    scope.drawPath(path, brush, alpha, style, colorFilter, blendModeOf(blendMode))
}

fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) {
    scope.drawPath(path, Color(color.toULong()), style = style)
}

fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?,
             blendMode: Int) {
    scope.drawRect(brush, Offset(topLeft), Size(size), alpha, style, colorFilter, blendModeOf(blendMode))
}

fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) {
    scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size), alpha, blendMode = blendModeOf(blendMode))
}

fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle,
                  colorFilter: ColorFilter?, blendMode: Int) {
    scope.drawRoundRect(brush, Offset(topLeft), Size(size), CornerRadius(cornerRadius), alpha, style, colorFilter, blendModeOf(blendMode))
}

fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) {
    scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style)
}

/** DrawTransform.rotate about a pivot given packed (x in the high 32 bits, y in the low). */
fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) {
    transform.rotate(degrees, Offset(pivot))
}

/** DrawTransform.scale about a pivot given packed (x in the high 32 bits, y in the low). */
fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
    transform.scale(scaleX, scaleY, Offset(pivot))
}

/**
 * Shadow(radius, color, spread, offset, alpha, blendMode) from the packed values (dp as Float, colour as
 * its Long, offset x in the high 32 bits and y in the low); every Shadow constructor is synthetic to Java.
 */
fun shadow(radius: Float, color: Long, spread: Float, offset: Long, alpha: Float, blendMode: Int): Shadow =
    Shadow(Dp(radius), Color(color.toULong()), Dp(spread),
        DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt()))), alpha, blendModeOf(blendMode))

/**
 * A packed Compose colour as Android's colour long, for a gradient shader: the colour spaces
 * Android has no counterpart for (Oklab, CIE XYZ, CIE Lab) are converted to sRGB first.
 */
fun toSupportedColorLong(color: Long): Long {
    val value = Color(color.toULong())
    val space = value.colorSpace
    val supported = space != ColorSpaces.Oklab && space != ColorSpaces.CieXyz && space != ColorSpaces.CieLab
    return (if (supported) value else value.convert(ColorSpaces.Srgb)).toColorLong()
}

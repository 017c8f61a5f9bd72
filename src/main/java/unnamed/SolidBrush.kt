package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Compose's SolidColor brush under the name the compiled code makes it by: SolidColor is final and
 * its constructor synthetic, so this holds the real brush (handed on where a Brush is taken, as
 * ImageVectorBuilder.addPath does) with its packed colour as color and value.
 */
open class SolidBrush(color: Long) {
    @JvmField
    val color: Long = color

    @JvmField
    val value: Long = color

    @JvmField
    val brush: SolidColor = SolidColor(Color(color.toULong()))

    override fun equals(other: Any?): Boolean = other is SolidBrush && other.color == color

    override fun hashCode(): Int = color.hashCode()

    override fun toString(): String = brush.toString()
}

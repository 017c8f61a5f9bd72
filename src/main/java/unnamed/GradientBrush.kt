package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A two-colour linear gradient brush from the top-left to the bottom-right corner of the area it
 * fills (the contact share card's fill, BrushFactory.cardBrush).
 */
class GradientBrush(@JvmField val start: Long, @JvmField val end: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        LinearGradientShader(Offset.Zero, Offset(size.width, size.height), listOf(Color(start.toULong()), Color(end.toULong())))

    override fun equals(other: Any?): Boolean = other is GradientBrush && other.start == start && other.end == end

    override fun hashCode(): Int = 31 * start.hashCode() + end.hashCode()
}

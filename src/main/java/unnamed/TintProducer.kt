package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/** A fixed icon tint as the ColorProducer that material3's Icon(Painter, ColorProducer, ...) takes. */
class TintProducer(private val color: Long) : ColorProducer {
    override fun invoke(): Color = Color(color.toULong())
}

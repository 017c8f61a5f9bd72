package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

/**
 * Base of the project's own painters written in Java: they give their intrinsic size as the packed
 * Size long (width in the high 32 bits, height in the low), since Java can't override Painter's
 * mangled getter.
 */
abstract class QuizItem : Painter() {
    abstract fun getIntrinsicSize(): Long

    override val intrinsicSize: Size
        get() {
            val packed = getIntrinsicSize()
            return Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        }
}

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * The boxed Compose Color under the name the compiled code uses: box/unbox stand for the
 * constructor and the value field, the rest for Color's members; Java can't call Color's mangled
 * ones.
 */
object ColorStop {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    /** Compose's stability flag for Color (the compiled code's $stable read): Color is @Immutable, so stable (0). */
    const val stableFlag: Int = 0

    @JvmStatic @JvmName("box") fun box(value: Long): Color? = Color(value.toULong())
    @JvmStatic fun unbox(color: Any?): Long = (color as Color).value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, value: Long): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun getAlpha(value: Long): Float = Color(value.toULong()).alpha
    @JvmStatic fun alpha(value: Long): Float = Color(value.toULong()).alpha
    @JvmStatic fun red(value: Long): Float = Color(value.toULong()).red
    @JvmStatic fun green(value: Long): Float = Color(value.toULong()).green
    @JvmStatic fun blue(value: Long): Float = Color(value.toULong()).blue
    @JvmStatic fun convert(value: Long, space: ColorSpace): Long = Color(value.toULong()).convert(space).value.toLong()
    @JvmStatic fun describe(value: Long): String = Color(value.toULong()).toString()
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    @JvmStatic fun colorSpace(value: Long): ColorSpace = Color(value.toULong()).colorSpace
}

package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The boxed Compose Offset under the name the compiled code uses: box/unbox stand for the
 * constructor and the packed value, the rest for Offset's operators on packed values; Java can't
 * call Offset's mangled members.
 */
object SelectorOffset {
    @JvmStatic @JvmName("box") fun box(packed: Long): Offset? = Offset(packed)
    @JvmStatic fun unbox(offset: Any?): Long = (offset as Offset).packedValue
    @JvmStatic fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue

    @JvmStatic fun format(packed: Long): String = Offset(packed).toString()
    @JvmStatic fun i(packed: Long): String = Offset(packed).toString()
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
    @JvmStatic fun equalsPacked(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun add(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun sum(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun offsetBy(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    @JvmStatic fun subtract(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    @JvmStatic fun difference(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

    @JvmStatic fun times(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue
    @JvmStatic fun scale(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue
    @JvmStatic fun divide(divisor: Float, packed: Long): Long = (Offset(packed) / divisor).packedValue
    @JvmStatic fun magnitude(packed: Long): Float = Offset(packed).getDistance()
    /** a - b, the offset from b to a (the corner distances of ComposeTextHelper.minDistanceToEdge). */
    @JvmStatic fun distanceBetween(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    /** The squared length of the offset, as Compose's selection compares corner distances. */
    @JvmStatic fun toFloat(packed: Long): Float = Offset(packed).getDistanceSquared()
    @JvmStatic fun of(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue

    /**
     * Offset.copy as the compiled code calls it with one coordinate: mask 1 leaves x as it is and
     * sets y to value, mask 2 leaves y and sets x.
     */
    @JvmStatic fun fromLong(packed: Long, value: Float, mask: Int): Long {
        val offset = Offset(packed)
        return if (mask and 1 != 0) offset.copy(y = value).packedValue else offset.copy(x = value).packedValue
    }
}

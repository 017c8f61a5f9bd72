package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Compose's IntSize and IntOffset for the Java files, which can't call their mangled constructors
 * and box methods: a packed value holds width (or x) in the high 32 bits and height (or y) in the
 * low 32 bits, as Compose packs them.
 */
object IntPacking {
    @JvmStatic fun boxSize(packedValue: Long): Any = IntSize((packedValue shr 32).toInt(), packedValue.toInt())

    @JvmStatic fun unboxSize(size: Any): Long {
        val value = size as IntSize
        return (value.width.toLong() shl 32) or (value.height.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic fun boxOffset(packedValue: Long): Any = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

    @JvmStatic fun unboxOffset(offset: Any): Long {
        val value = offset as IntOffset
        return (value.x.toLong() shl 32) or (value.y.toLong() and 0xFFFFFFFFL)
    }

    /** IntOffset's plus on packed offsets: x adds to x and y to y, each as a 32-bit int. */
    @JvmStatic fun plusOffset(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}

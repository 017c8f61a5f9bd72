package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset for the Java files: pack gives the packed value of Offset(x, y) (x's float bits
 * high, y's low) and box the boxed Offset of a packed value; Java can't call Offset's mangled
 * constructor and box method.
 */
object OffsetPacking {
    @JvmStatic fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
    @JvmStatic fun box(packedValue: Long): Any = Offset(packedValue)
}

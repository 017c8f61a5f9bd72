package unnamed

import androidx.compose.ui.graphics.PathFillType

/**
 * The fill rule AppUiHelpers2's icons name (PathFillTypes.nonZero): Compose's PathFillType.NonZero,
 * the default fill of a vector path.
 */
object PathFillTypes {
    @JvmStatic
    val nonZero: PathFillType
        get() = PathFillType.NonZero
}

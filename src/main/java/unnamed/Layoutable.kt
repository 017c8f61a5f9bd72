package unnamed

import androidx.compose.ui.unit.Density

/**
 * What drawing needs to know of its place (Compose's BuildDrawCacheParams): the layout direction,
 * the density and the size (packed as Compose's Size).
 */
interface Layoutable {
    fun getLayoutDirection(): LayoutDirection

    fun getSize(): Density

    fun getUnspecifiedSize(): Long
}

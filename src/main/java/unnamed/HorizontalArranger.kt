package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Compose's [Arrangement.Horizontal] for Java implementers: they give the spacing as a plain
 * float of dp (getSpacing), which becomes the arrangement's [spacing].
 */
interface HorizontalArranger : Arrangement.Horizontal {
    fun getSpacing(): Float

    override val spacing: Dp
        get() = Dp(getSpacing())
}

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The contact share card's lift (ContactShareUtils.ShareCard): a shadow of the given elevation
 * whose ambient and spot light take the given colour (the theme's primary) instead of black.
 */
object AlphaUtils {
    @JvmStatic
    fun scaleAlpha(m: Modifier, elevation: Float, color: Long): Modifier =
        m.shadow(elevation.dp, RectangleShape, false, Color(color.toULong()), Color(color.toULong()))
}

/*
 * Builds the 24 by 24 check-in-a-circle vector from SVG path data with a black fill, and keeps it
 * in a field for reuse.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The Success status icon (ParentShareComposablesKt.drawStatusIcon, ordinal 1): material's filled
 * check-in-a-circle glyph, built once.
 */
object StatusIcons {
    private var cached: ImageVector? = null

    @JvmStatic
    fun icon(): ImageVector {
        // After the first build, this returns the stored vector instead of parsing the path again.
        cached?.let { return it }
        // The viewport of 24 by 24 matches the 24dp size, so one path unit maps to one dp.
        val icon = ImageVector.Builder("CheckCircle", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                addPathNodes("M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM10,17l-5,-5 1.41,-1.41L10,14.17l7.59,-7.59L19,8l-9,9z"),
                fill = SolidColor(Color.Black),
            )
            .build()
        cached = icon
        return icon
    }
}

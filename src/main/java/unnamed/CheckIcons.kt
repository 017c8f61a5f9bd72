// The check mark icon the quiz screens draw on a right answer, built once like the app's other
// inlined icons (CloseIcon, SearchIcon): Material's "check" path on a 24 x 24 viewport.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object CheckIcons {
    private var cachedCheckIcon: ImageVector? = null

    @JvmStatic
    fun checkIcon(): ImageVector {
        cachedCheckIcon?.let { return it }
        val icon = ImageVector.Builder(name = "Check", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                moveTo(9f, 16.17f)
                lineTo(4.83f, 12f)
                lineToRelative(-1.42f, 1.41f)
                lineTo(9f, 19f)
                lineTo(21f, 7f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
            .build()
        cachedCheckIcon = icon
        return icon
    }
}

// The drop-down arrow ExpandIcon draws (turned a half turn while its content is expanded), built
// once like the app's other inlined icons (CheckIcons): Material's "arrow_drop_down" path on a
// 24 x 24 viewport.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object VectorIcons {
    private var cachedExpandIcon: ImageVector? = null

    @JvmStatic
    fun expand(): ImageVector {
        cachedExpandIcon?.let { return it }
        val icon = ImageVector.Builder(name = "Filled.ArrowDropDown", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                moveTo(7f, 10f)
                lineToRelative(5f, 5f)
                lineToRelative(5f, -5f)
                close()
            }
            .build()
        cachedExpandIcon = icon
        return icon
    }
}

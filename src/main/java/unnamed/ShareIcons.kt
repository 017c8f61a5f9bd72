package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The Warning and Important status icon (ParentShareComposablesKt.drawStatusIcon, ordinals 2 and 3,
 * which draw the same one): material's filled warning triangle, built once.
 */
object ShareIcons {
    private var cached: ImageVector? = null

    @JvmStatic
    fun icon(): ImageVector {
        cached?.let { return it }
        val icon = ImageVector.Builder("Warning", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes("M1,21h22L12,2 1,21zM13,18h-2v-2h2v2zM13,14h-2v-4h2v4z"), fill = SolidColor(Color.Black))
            .build()
        cached = icon
        return icon
    }
}

// The vector icons ImageContent.AsyncImageContent draws, tinted, where an avatar has no image or
// failed to load: one per gender branch and one for an unknown gender. Their art is lost; each is
// a plain placeholder, Material's "person" path on a 24 x 24 viewport, built once like CheckIcons.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private fun placeholderPerson(name: String): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 12f)
            curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f)
            reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f)
            reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
            reflectiveCurveToRelative(1.79f, 4f, 4f, 4f)
            close()
            moveTo(12f, 14f)
            curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(16f)
            verticalLineToRelative(-2f)
            curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f)
            close()
        }
        .build()

/** The placeholder of the `when`'s first gender branch (Boy, see ImageContentWhenMappings). */
object PrimaryPlaceholderIcon {
    private val icon: ImageVector by lazy { placeholderPerson("PrimaryPlaceholder") }

    @JvmStatic
    fun get(): ImageVector = icon
}

/** The placeholder of the `when`'s second gender branch (Girl). */
object SecondaryPlaceholderIcon {
    private val icon: ImageVector by lazy { placeholderPerson("SecondaryPlaceholder") }

    @JvmStatic
    fun get(): ImageVector = icon
}

/** The placeholder for an avatar whose gender is not known. */
object DefaultPlaceholderIcon {
    private val icon: ImageVector by lazy { placeholderPerson("DefaultPlaceholder") }

    @JvmStatic
    fun get(): ImageVector = icon
}

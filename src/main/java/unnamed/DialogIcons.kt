// The icons the app's dialogs draw above their title, built once like the app's other inlined
// icons (CheckIcons, CloseIcon). joinClassIcon is the classroom join dialog's (ClassroomsJoinContent):
// Material's "school" path on a 24 x 24 viewport.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object DialogIcons {
    /**
     * Null until the first call. After that, every call returns this same ImageVector instance.
     */
    private var cachedJoinClassIcon: ImageVector? = null

    @JvmStatic
    fun joinClassIcon(): ImageVector {
        cachedJoinClassIcon?.let { return it }
        // A default size of 24 dp over a 24-unit viewport draws one path unit as one dp unless the
        // caller resizes it.
        val icon = ImageVector.Builder(name = "School", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                // This is the lower band. It goes down to (5, 17.18), then to (12, 21), then by
                // (7, -3.82) to (19, 17.18). From there it goes up to (19, 13.18) and across to
                // (12, 17), and the last relative step ends at (5, 13.18).
                moveTo(5f, 13.18f)
                verticalLineToRelative(4f)
                lineTo(12f, 21f)
                lineToRelative(7f, -3.82f)
                verticalLineToRelative(-4f)
                lineTo(12f, 17f)
                lineToRelative(-7f, -3.82f)
                close()
                // This is the upper diamond. It runs from (12, 3) to (1, 9) and by (11, 6) to (12,
                // 15), then by (9, -4.91) to (21, 10.09). The post then goes down to (21, 17),
                // across 2 units to (23, 17), and back up to (23, 9).
                moveTo(12f, 3f)
                lineTo(1f, 9f)
                lineToRelative(11f, 6f)
                lineToRelative(9f, -4.91f)
                verticalLineTo(17f)
                horizontalLineToRelative(2f)
                verticalLineTo(9f)
                lineTo(12f, 3f)
                close()
            }
            .build()
        cachedJoinClassIcon = icon
        return icon
    }
}

/**
 * The leave-classroom dialog's icon (JsonExceptions.LeaveClassroomDialog): Material's "exit to app"
 * path (an arrow leaving a box) on a 24 x 24 viewport, built once.
 */
object ExitIcons {
    private var cachedExitIcon: ImageVector? = null

    @JvmStatic
    fun exitIcon(): ImageVector {
        cachedExitIcon?.let { return it }
        val icon = ImageVector.Builder(name = "ExitToApp", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                // This is the arrow, with its tip at (16.5, 12). Its shaft runs from x 3 to 12.67
                // between y 11 and 13. The final relative step returns exactly to the start at
                // (10.09, 15.59).
                moveTo(10.09f, 15.59f)
                lineTo(11.5f, 17f)
                lineToRelative(5f, -5f)
                lineToRelative(-5f, -5f)
                lineToRelative(-1.41f, 1.41f)
                lineTo(12.67f, 11f)
                horizontalLineTo(3f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(9.67f)
                lineToRelative(-2.58f, 2.59f)
                close()
                // This is the box, a frame 2 units thick from (3, 3) to (21, 21) with rounded
                // corners. Its left side is cut open between y 9 and 15, and the arrow's shaft
                // passes through that gap.
                moveTo(19f, 3f)
                horizontalLineTo(5f)
                curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(4f)
                horizontalLineToRelative(2f)
                verticalLineTo(5f)
                horizontalLineToRelative(14f)
                verticalLineToRelative(14f)
                horizontalLineTo(5f)
                verticalLineToRelative(-4f)
                horizontalLineTo(3f)
                verticalLineToRelative(4f)
                curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                horizontalLineToRelative(14f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                verticalLineTo(5f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                close()
            }
            .build()
        cachedExitIcon = icon
        return icon
    }
}

/**
 * The quit-class dialog's icon (JsonExceptions.QuitClassDialog): Material's "logout" path (an arrow
 * out of an open door frame) on a 24 x 24 viewport, built once.
 */
object QuitIcons {
    private var cachedQuitIcon: ImageVector? = null

    @JvmStatic
    fun quitIcon(): ImageVector {
        cachedQuitIcon?.let { return it }
        val icon = ImageVector.Builder(name = "Logout", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                // This is the arrow, with its tip at (22, 12) reached by the relative step (5, -5)
                // from (17, 17). Its shaft spans x 8 to 18.17 between y 11 and 13.
                moveTo(17f, 7f)
                lineToRelative(-1.41f, 1.41f)
                lineTo(18.17f, 11f)
                horizontalLineTo(8f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(10.17f)
                lineToRelative(-2.58f, 2.58f)
                lineTo(17f, 17f)
                lineToRelative(5f, -5f)
                close()
                // This is a bracket 2 units thick that opens to the right. It runs from (12, 3)
                // round the left side to (12, 21), and its inner edge lies at x 4 from y 5 to 19.
                moveTo(4f, 5f)
                horizontalLineToRelative(8f)
                verticalLineTo(3f)
                horizontalLineTo(4f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(14f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(8f)
                verticalLineToRelative(-2f)
                horizontalLineTo(4f)
                verticalLineTo(5f)
                close()
            }
            .build()
        cachedQuitIcon = icon
        return icon
    }
}

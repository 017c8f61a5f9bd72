/*
 * Supplies the intent that opens WelcomeActivity and two Compose vector icons, each built from a
 * single filled path on first request and then kept in a public static field. Each icon getter
 * first checks its field. On a miss it builds the path, adds it to the builder, builds the icon,
 * stores it and returns it, so later calls get that same instance. getDeleteIcon and lightDelete
 * share deleteIcon, so a call to either one fills the cache for both. Setting a field back to null
 * makes the next call rebuild that icon.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.Color
import android.content.Context
import android.content.Intent
import com.garvivel.android.messenger.R
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.garvivel.messenger.parent.welcome.WelcomeActivity

object AppUiHelpers2 {

    /**
     * Calls DebugFlags.record with the context's AppEnvironment and WelcomeMarker before building
     * the intent, so every welcome intent made here goes through that record call first. The
     * intent is explicit and names WelcomeActivity as its target class.
     */
    @JvmStatic
    fun createWelcomeIntent(context: Context): Intent {
        DebugFlags.record(AppEnvironment.of(context), WelcomeMarker.INSTANCE)
        return Intent(context, WelcomeActivity::class.java)
    }

    /**
     * Cache for mobileFriendly. It is null until the first call and is a plain static field, so
     * Java callers can read it or reset it directly.
     */
    @JvmField
    var mobileFriendlyIcon: VectorIcon? = null

    /**
     * The filled shape is a rounded device outline with a window cut out of its face, plus a check
     * mark. The outline's right edge leaves a gap between y 266.56 and 693.44, and the check
     * mark's long arm reaches through it out to about x 853.85.
     */
    @JvmStatic
    fun mobileFriendly(): VectorIcon {
        val cached = mobileFriendlyIcon
        if (cached != null) {
            return cached
        }
        // The path coordinates below stay between 80 and about 854, inside the 960 by 960 extent
        // given by the fourth and fifth arguments.
        val builder = VectorIconBuilder("MobileFriendly", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224)
        val fill = SolidFill(Color(4278190080L).value.toLong())
        val fillType = PathFillTypes.nonZero
        // Outer edge: x runs from 200 to 680 and y from 80 to 880, with corners rounded by
        // quadratic curves of radius 58.46 (258.46 minus 200).
        val path = IconPaths.startAt(258.46f, 880.0f)
        path.quadToRelative(-23.91f, 0.0f, -41.18f, -17.28f)
        path.quadTo(200.0f, 845.45f, 200.0f, 821.54f)
        path.verticalLineToRelative(-683.08f)
        path.quadToRelative(0.0f, -23.91f, 17.28f, -41.18f)
        path.quadTo(234.55f, 80.0f, 258.46f, 80.0f)
        path.horizontalLineToRelative(363.08f)
        path.quadToRelative(23.91f, 0.0f, 41.18f, 17.28f)
        path.quadTo(680.0f, 114.55f, 680.0f, 138.46f)
        // Traced from (680, 138.46): up 128.1 to y 266.56, in 33.85 to x 646.15, then around the
        // window, which spans x 233.85 to 646.15 and y 204.61 to 755.39, and back out at y 693.44.
        // The face opening is therefore part of this one contour.
        path.verticalLineToRelative(128.1f)
        path.horizontalLineToRelative(-33.85f)
        path.verticalLineToRelative(-61.95f)
        path.horizontalLineToRelative(-412.3f)
        path.verticalLineToRelative(550.78f)
        path.horizontalLineToRelative(412.3f)
        path.verticalLineToRelative(-61.95f)
        path.lineTo(680.0f, 693.44f)
        path.verticalLineToRelative(128.1f)
        path.quadToRelative(0.0f, 23.91f, -17.28f, 41.18f)
        path.quadTo(645.45f, 880.0f, 621.54f, 880.0f)
        // The bottom bezel opening follows, running from y 789.23 down to 846.15 (789.23 + 32.31 +
        // 16.92 + 7.69). It is traced in the opposite direction to the outer contour, so the
        // non-zero fill leaves it empty.
        PathSegments.lineCloseMove(path, 258.46f, 880.0f, 233.85f, 789.23f)
        path.verticalLineToRelative(32.31f)
        path.quadToRelative(0.0f, 9.23f, 7.69f, 16.92f)
        path.quadToRelative(7.69f, 7.69f, 16.92f, 7.69f)
        path.horizontalLineToRelative(363.08f)
        path.quadToRelative(9.23f, 0.0f, 16.92f, -7.69f)
        path.quadToRelative(7.69f, -7.69f, 7.69f, -16.92f)
        path.verticalLineToRelative(-32.31f)
        path.horizontalLineToRelative(-412.3f)
        path.close()
        // Check mark: the short arm runs from (598, 612.31) up-left to (455.69, 470). The stroke
        // is 24.26 wide, and the long arm climbs to (829.59, 332.36) before turning back.
        path.moveTo(598.0f, 612.31f)
        path.lineTo(455.69f, 470.0f)
        path.lineToRelative(24.26f, -24.1f)
        path.lineTo(598.0f, 563.95f)
        path.lineToRelative(231.59f, -231.59f)
        path.lineToRelative(24.26f, 24.1f)
        path.lineTo(598.0f, 612.31f)
        path.close()
        // Top bezel opening from y 113.85 to 170.77, wound the same way as the bottom one so it
        // also stays unfilled.
        path.moveTo(233.85f, 170.77f)
        path.horizontalLineToRelative(412.3f)
        path.verticalLineToRelative(-32.31f)
        path.quadToRelative(0.0f, -9.23f, -7.69f, -16.92f)
        path.quadToRelative(-7.69f, -7.69f, -16.92f, -7.69f)
        path.lineTo(258.46f, 113.85f)
        path.quadToRelative(-9.23f, 0.0f, -16.92f, 7.69f)
        path.quadToRelative(-7.69f, 7.69f, -7.69f, 16.92f)
        path.verticalLineToRelative(32.31f)
        path.close()
        path.moveTo(233.85f, 170.77f)
        path.verticalLineToRelative(-56.92f)
        path.verticalLineToRelative(56.92f)
        path.close()
        path.moveTo(233.85f, 789.23f)
        path.verticalLineToRelative(56.92f)
        path.verticalLineToRelative(-56.92f)
        path.close()
        // Hands the finished node list to the builder with the solid fill. The icon is built once
        // here, and the result is then stored in the cache field.
        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val icon = builder.build()
        mobileFriendlyIcon = icon
        return icon
    }

    @JvmField
    var deleteIcon: VectorIcon? = null

    /** The delete icon under the name the settings and child-menu rows read it by (lightDelete's cache). */
    @JvmStatic
    fun getDeleteIcon(): VectorIcon = lightDelete()

    /**
     * Same cache pattern as mobileFriendly, but stored in deleteIcon. The shape is a lidded bin: a
     * lid bar from x 200 to 760 at y 195.38 to 226.15, a handle 251.7 wide rising to y 169.23, and
     * a body from x 240.23 to 719.77 that reaches down to y 800.
     */
    @JvmStatic
    fun lightDelete(): VectorIcon {
        val cached = deleteIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Light.Delete", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224)
        val fill = SolidFill(Color(4278190080L).value.toLong())
        val fillType = PathFillTypes.nonZero
        val path = IconPaths.startAt(295.61f, 800.0f)
        path.quadTo(273.17f, 800.0f, 256.7f, 783.53f)
        path.quadTo(240.23f, 767.06f, 240.23f, 744.62f)
        path.lineTo(240.23f, 226.15f)
        path.lineTo(200.0f, 226.15f)
        path.lineTo(200.0f, 195.38f)
        path.lineTo(354.15f, 195.38f)
        path.lineTo(354.15f, 169.23f)
        path.lineTo(605.85f, 169.23f)
        path.lineTo(605.85f, 195.38f)
        path.lineTo(760.0f, 195.38f)
        path.lineTo(760.0f, 226.15f)
        path.lineTo(719.77f, 226.15f)
        path.lineTo(719.77f, 744.62f)
        path.quadTo(719.77f, 767.67f, 703.61f, 783.84f)
        path.quadTo(687.44f, 800.0f, 664.39f, 800.0f)
        // Inner opening of the body, spanning x 271 to 689 and y 226.15 to 769.23. This leaves a
        // wall 30.77 thick on each side (271 minus 240.23, and 719.77 minus 689).
        PathSegments.lineCloseMove(path, 295.61f, 800.0f, 689.0f, 226.15f)
        path.lineTo(271.0f, 226.15f)
        path.lineTo(271.0f, 744.62f)
        path.quadTo(271.0f, 755.39f, 278.31f, 762.31f)
        path.quadTo(285.61f, 769.23f, 295.61f, 769.23f)
        path.lineTo(664.39f, 769.23f)
        path.quadTo(673.62f, 769.23f, 681.31f, 761.54f)
        path.quadTo(689.0f, 753.85f, 689.0f, 744.62f)
        // Two vertical slots follow. Each is 30.77 wide (426.23 minus 395.46) and spans y 308.08
        // to 686.31.
        PathSegments.lineCloseMove(path, 689.0f, 226.15f, 395.46f, 686.31f)
        path.lineTo(426.23f, 686.31f)
        path.lineTo(426.23f, 308.08f)
        PathCorners.lineLineClose(path, 395.46f, 308.08f, 395.46f, 686.31f)
        path.moveTo(533.77f, 686.31f)
        path.lineTo(564.54f, 686.31f)
        path.lineTo(564.54f, 308.08f)
        PathCorners.lineLineClose(path, 533.77f, 308.08f, 533.77f, 686.31f)
        path.moveTo(271.0f, 226.15f)
        path.lineTo(271.0f, 226.15f)
        path.lineTo(271.0f, 744.62f)
        path.quadTo(271.0f, 755.39f, 271.0f, 762.31f)
        path.quadTo(271.0f, 769.23f, 271.0f, 769.23f)
        path.lineTo(271.0f, 769.23f)
        path.quadTo(271.0f, 769.23f, 271.0f, 762.31f)
        path.quadTo(271.0f, 755.39f, 271.0f, 744.62f)
        path.lineTo(271.0f, 226.15f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val icon = builder.build()
        deleteIcon = icon
        return icon
    }

}

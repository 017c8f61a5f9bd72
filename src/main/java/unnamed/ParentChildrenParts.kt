// The parts the parent's children list (ParentChildrenUi) draws with: the add button's icon and the
// navigation bar's inset under the list's last row.
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The children list's floating button content: Material's "add" glyph (a plus), 24 by 24, built
 * once like the app's other inlined icons (CheckIcons).
 */
object FabIconContent : (Composer, Int) -> kotlin.Unit {
    private val addIcon: ImageVector by lazy {
        ImageVector.Builder(name = "Add", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Black)) {
                moveTo(19f, 13f)
                horizontalLineToRelative(-6f)
                verticalLineToRelative(6f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(-6f)
                horizontalLineTo(5f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(6f)
                verticalLineTo(5f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(6f)
                horizontalLineToRelative(6f)
                close()
            }
            .build()
    }

    private val content: @Composable () -> kotlin.Unit = { Icon(addIcon, contentDescription = null) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> kotlin.Unit)(composer, changed)
    }
}

/** The navigation bar's insets, read in the composition the Java composables pass on. */
object NavigationBarInsets {
    private val insets: @Composable () -> WindowInsets = { WindowInsets.navigationBars }

    /** The current navigation bar insets (WindowInsets.navigationBars). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): WindowInsets = (insets as (Composer, Int) -> WindowInsets)(composer, 0)

    /** The navigation bar's bottom inset, in dp. */
    @JvmStatic
    fun bottom(composer: Composer): Float {
        val read: @Composable () -> Float = { WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Float)(composer, 0)
    }
}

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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer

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

/** The key of a children list row: the child's id (ClickDispatcher kind 15 reads the row's item). */
class ChildRowKey : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as ItemHolder).child.info.uuid
}

/** The content type of a children list row: every row is a child's. */
class ChildRowType(val items: ItemList<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = "child"
}

/**
 * One row of the parent's children list (ChangeRoomActionLambda kind 3 lays the rows out): the
 * child's name, kept up to date by [observeChild] (the screen's per-child flow of its stored row),
 * the child's username, and a badge while the child's account is not validated. A tap hands the
 * row to [onClick] (the screen opens the child).
 */
class ScreenRenderLambda(
    val items: ItemList<*>,
    val observeChild: Function3<Any?, Any?, Any?, Any?>,
    val onClick: Function1<Any?, Any?>,
    val modifier: androidx.compose.ui.Modifier,
    val kind: Int,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> kotlin.Unit {

    private val row: @Composable (ItemHolder) -> kotlin.Unit = { item ->
        val observed = observeChild.invoke(item.child.info.uuid, currentComposer, 0) as androidx.compose.runtime.State<*>
        val shown = (observed.value as ItemHolder?) ?: item
        androidx.compose.foundation.layout.Column(
            modifier
                .fillMaxWidth()
                .clickable { onClick.invoke(item) }
                .padding(horizontal = 20.dp, vertical = 12.dp),
        ) {
            androidx.compose.material3.Text(Contacts.displayName(shown.child.info))
            val username = shown.child.info.username
            if (username != null) {
                androidx.compose.material3.Text(username)
            }
            if (!shown.child.isValidated) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.garvivel.android.messenger.R.string.parent_child_not_validated_badge))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (kind != 0) throw IllegalStateException("ScreenRenderLambda kind $kind")
        // The row is a composable lambda with a parameter: the Compose compiler keeps it as a
        // ComposableLambda, invoked with its argument and the composer.
        (row as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(items[index], composer, 0)
    }
}

package unnamed

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider

/** The click listener of a toolbar's menu view (appcompat's ActionMenuView listener). */
typealias MenuClickHandler = ActionMenuView.OnMenuItemClickListener

/** The listener an app sets on a toolbar for its menu items. */
typealias ToolbarMenuListener = Toolbar.OnMenuItemClickListener

/**
 * The toolbar's own menu host helper, which holds the menu providers added to the toolbar.
 * Toolbar keeps it in a private field, read here as Toolbar's menu view listener reads it.
 */
val Toolbar.T0: MenuHostHelper
    get() = Toolbar::class.java.getDeclaredField("mMenuHostHelper").let {
        it.isAccessible = true
        it.get(this) as MenuHostHelper
    }

/** The menu providers of the helper, in the order they were added. */
@Suppress("UNCHECKED_CAST")
val MenuHostHelper.Z: Collection<MenuProvider>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders").let {
        it.isAccessible = true
        it.get(this) as Collection<MenuProvider>
    }

/** The listener set with Toolbar.setOnMenuItemClickListener, or null. */
val Toolbar.V0: Toolbar.OnMenuItemClickListener?
    get() = Toolbar::class.java.getDeclaredField("mOnMenuItemClickListener").let {
        it.isAccessible = true
        it.get(this) as Toolbar.OnMenuItemClickListener?
    }

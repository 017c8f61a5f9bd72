package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * Helper class to flatten a {@link MenuModel} into a list of {@link MenuItem}s.
 *
 * A {@link NoOpMenuItem} separator is placed around each submenu.
 */
public final class MenuItemFlattener {

    public final MenuModel menu;
    public final ArrayList items;
    public int totalCount = 0;
    public int visibleCount = 0;
    /**
     * Counts only visible top-level items without a submenu. Submenu children are not included.
     */
    public int visibleLeafCount = 0;

    public MenuItemFlattener(MenuModel menu) {
        this.menu = menu;
        items = new ArrayList<>();
        rebuild();
    }

    /**
     * Returns the {@link MenuItem} at the given position, in this flattened structure.
     * @param position the position of the menu item to return.
     */
    public final MenuItem getItem(int position) {
        return (MenuItem) items.get(position);
    }

    /**
     * Clears and rebuilds {@link #items}, to reflect the current state of the underlying menu.
     */
    public final void rebuild() {
        items.clear();
        totalCount = 0;
        visibleCount = 0;
        visibleLeafCount = 0;

        for (int i = 0; i < menu.itemList.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            // Each submenu is written as a separator if needed, then the submenu item, then its
            // children, then a closing separator.
            if (menuItem.hasSubMenu()) {

                // Add separator only if the submenu is visible
                if (!items.isEmpty() && !(CanvasHelpers.getFromEnd(1, items) instanceof NoOpMenuItem) && menuItem.isVisible()) {
                    items.add(new NoOpMenuItem());
                }

                // Flatten submenu
                items.add(menuItem);
                Menu subMenu = menuItem.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem leafItem = subMenu.getItem(j);
                    // Hiding the parent also hides each child on the real menu item, and this is
                    // not undone when the parent is visible again.
                    if (!menuItem.isVisible()) {
                        leafItem.setVisible(false);
                    }
                    items.add(leafItem);
                    totalCount += 1;
                    if (leafItem.isVisible()) {
                        visibleCount += 1;
                    }
                }
                items.add(new NoOpMenuItem());
            } else {
                items.add(menuItem);
                totalCount += 1;
                if (menuItem.isVisible()) {
                    visibleCount += 1;
                    visibleLeafCount += 1;
                }
            }
        }

        // Remove separator at the end (if there is one)
        if (!items.isEmpty() && CanvasHelpers.getFromEnd(1, items) instanceof NoOpMenuItem) {
            items.remove(items.size() - 1);
        }
    }
}

/*
 * Receives a MenuContainer's item selections and its selection changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemSelected(MenuContainer menuContainer, MenuItem menuItem);

    void onSelectionChanged(MenuContainer menuContainer, MenuSelection selection);
}

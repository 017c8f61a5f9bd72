/*
 * Callback given a clicked android MenuItem; returns a boolean result.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickHandler {
    boolean onMenuItemClick(MenuItem handler);
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * The menu item an action provider builds its view for (BaseActionProvider.createView): its title,
 * read once, and its icon.
 */
public final class MenuItemData {
    public final MenuItem item;
    public final CharSequence title;

    public MenuItemData(MenuItem item) {
        this.item = item;
        this.title = item.getTitle();
    }

    public Drawable getIcon() {
        return this.item.getIcon();
    }
}

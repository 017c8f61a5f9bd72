package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Runs when an item of a cascading menu has stayed hovered (TaggedHolder.onItemHoverEnter): the
 * level after the hovered one is closed, then the item's sub-menu is opened, kept open beside its
 * parent, when the item is enabled and has one.
 */
public final class MenuDispatch implements Runnable {
    /** MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED: opening the sub-menu leaves this menu open. */
    private static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;

    public final TaggedHolder owner;
    public final MenuHolder next;
    public final MenuItem item;
    public final MenuBuilder menu;

    public MenuDispatch(TaggedHolder owner, MenuHolder next, MenuItem item, MenuBuilder menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (this.next != null) {
            // Only the next level closes; the hovered level and the ones before it stay open.
            this.next.menu.close(false);
        }
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}

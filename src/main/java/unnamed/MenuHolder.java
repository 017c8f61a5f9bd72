package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One level of a cascading menu popup: the menu shown at that level (appcompat's CascadingMenuPopup
 * keeps its own record of a level package-private).
 */
public final class MenuHolder {
    public final MenuBuilder menu;

    public MenuHolder(MenuBuilder menu) {
        this.menu = menu;
    }
}

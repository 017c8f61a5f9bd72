package unnamed;

import android.view.View;

/**
 * A screen's toolbar state: its title, subtitle, navigation mode and navigation listener, kept
 * while no bar is shown for the screen, with the bar they go to while one is (toolbarView; null
 * otherwise). A setting made through the setters while a bar is bound goes to it at once.
 */
public final class ScreenToolbar {
    public CharSequence title;
    public CharSequence subtitle;
    /** -1: the default navigation icon (NavigationToolbar.setNavigationMode). */
    public int navigationMode = -1;
    public View.OnClickListener navigationListener;
    public NavigationToolbar toolbarView;
    /**
     * The screen's toolbar menu, null for none: called with the activity and the bar's menu, it fills
     * the menu (the chat pane's menus: ChatPaneMenus.kt); menuClickHandler takes the items' clicks.
     */
    public kotlin.jvm.functions.Function2 menu;
    public MenuItemClickHandler menuClickHandler;
    /** The host whose bar shows the menu while the screen is shown (ChatsHostFragment: its activity); null for none. */
    public androidx.core.view.MenuHost menuHost;

    public final void setTitle(CharSequence title) {
        this.title = title;
        NavigationToolbar view = this.toolbarView;
        if (view != null) {
            view.setTitle(title);
        }
    }

    public final void setNavigationListener(View.OnClickListener listener) {
        this.navigationListener = listener;
        NavigationToolbar view = this.toolbarView;
        if (view != null) {
            view.setNavigationOnClickListener(listener);
        }
    }

    public final void setMenu(kotlin.jvm.functions.Function2 menu, MenuItemClickHandler clickHandler) {
        this.menu = menu;
        this.menuClickHandler = clickHandler;
        if (this.menuHost != null) {
            this.menuHost.invalidateMenu();
        }
    }
}

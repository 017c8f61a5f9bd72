/*
 * Contract for a presenter bound to a MenuBuilder through initialize. It then drives item
 * expansion, submenus and view refreshes, and it keeps its view state in a Parcelable between
 * saveState and restoreState.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
    void closeMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    void refreshView(boolean updating);

    boolean openSubMenu(SubMenuBuilder subMenuBuilder);

    boolean flagItems();

    boolean expandItem(MenuItemImpl menuItemImpl);

    int getId();

    void restoreState(Parcelable state);

    void setCallback(PresenterCallback callback);

    boolean collapseItem(MenuItemImpl menuItemImpl);

    void initialize(Context context, MenuBuilder menuBuilder);

    Parcelable saveState();
}

/*
 * Menu click handler that holds four captured objects and forwards each click to
 * ChatMessagesFragment.handleMenuItem with a context, chat info and id.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import kotlin.uuid.Uuid;

public final class SelectionHandler implements MenuItemClickHandler {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SelectionHandler(Object first, Object second, int variant, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every variant makes the same call and returns true, marking the click as handled. A
        // field of the wrong type fails with ClassCastException when the item is clicked.
        switch (this.variant) {
            case 0:
                // getClass forces a NullPointerException on a null menu item before any cast or
                // call.
                menuItem.getClass();
                ((ChatMessagesFragment) this.first).handleMenuItem((Context) this.second, menuItem, (ChatInfo2) this.third, (Uuid) this.fourth);
                return true;
            case 1:
                menuItem.getClass();
                ((ChatMessagesFragment) this.first).handleMenuItem((Context) this.second, menuItem, (ChatInfo2) this.third, (Uuid) this.fourth);
                return true;
            default:
                menuItem.getClass();
                ((ChatMessagesFragment) this.first).handleMenuItem((Context) this.second, menuItem, (ChatInfo2) this.third, (Uuid) this.fourth);
                return true;
        }
    }
}

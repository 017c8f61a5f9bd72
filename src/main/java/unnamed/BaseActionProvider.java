package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ActionProvider;

/**
 * AndroidX's menu ActionProvider under the name the files use (MenuActionProvider extends it): the
 * provider keeps its context, builds the item's action view from the item (createView, given the
 * item's title and icon as MenuItemData) and runs the item's action when it is selected from the
 * overflow (performAction). MenuItemCompat.setActionProvider hands it to the menu.
 */
public abstract class BaseActionProvider extends ActionProvider {
    public final Context context;

    public BaseActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    /** The action view for the item. */
    public abstract View createView(MenuItemData menuItem);

    /** Runs the item's action; true when it was handled. */
    public abstract boolean performAction();

    /**
     * The menu asks for the view of its item (onCreateActionView(MenuItem)); without an item there
     * is no title or icon to show, so no action view: the item stays a plain menu entry.
     */
    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        return createView(new MenuItemData(forItem));
    }

    @Override
    public boolean onPerformDefaultAction() {
        return performAction();
    }
}

/*
 * Bridges Android's floating action mode to Presenter3. The presenter fills the menu, its bounds
 * state supplies the content rectangle, and ending the mode closes the presenter's closeable.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class SelectionActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final Presenter3 presenter;

    public SelectionActionModeCallback(Presenter3 presenter) {
        this.presenter = presenter;
    }

    @Override  // android.view.ActionMode$Callback
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false leaves item clicks unhandled by this callback.
        return false;
    }

    @Override  // android.view.ActionMode$Callback
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.presenter.updateMenu(menu);
        // The mode starts only when the presenter left at least one item; an empty menu returns
        // false, which cancels the mode.
        return menu.size() > 0;
    }

    @Override  // android.view.ActionMode$Callback
    public void onDestroyActionMode(ActionMode mode) {
        this.presenter.closeable.close();
    }

    @Override  // android.view.ActionMode$Callback2
    public void onGetContentRect(ActionMode mode, View view, Rect rect) {
        Bounds2 bounds = (Bounds2)this.presenter.boundsState.getValue();
        // Float bounds are rounded to whole pixels, so 10.5 becomes 11 and 10.4 becomes 10.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override  // android.view.ActionMode$Callback
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.presenter.updateMenu(menu);
    }
}

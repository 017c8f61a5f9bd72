/*
 * Runnable that performs one of two Toolbar actions, chosen by kind. Kind 0 collapses the action
 * view of the item expanded in the toolbar's Z0 presenter and does nothing when the presenter or
 * the item is absent. Any other kind calls the toolbar's m method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ToolbarMenuPresenter toolbarMenuPresenter = this.toolbar.Z0;
                MenuItemImpl menuItem = toolbarMenuPresenter == null ? null : toolbarMenuPresenter.expandedItem;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            default:
                this.toolbar.m();
                return;
        }
    }
}

/*
 * Routes popup and overflow calls to host.actionMenu; the second constructor host goes only to the
 * superclass.
 */
package unnamed;

public final class ActionModeCallback2 extends ActionMenuHelper {
    public final ToolbarHost2 host;

    public ActionModeCallback2(ToolbarHost2 host1, ToolbarHost2 host2) {
        super(host2);
        this.host = host1;
    }

    @Override
    public final prb getPopupMenu() {
        ty7 popup = this.host.actionMenu.B0;
        // Null when B0 is unset, so callers must handle a missing popup.
        return popup == null ? null : popup.getMenu();
    }

    @Override
    public final boolean showOverflowMenu() {
        this.host.actionMenu.n();
        return true;
    }

    @Override
    public final boolean hideOverflowMenu() {
        androidx.appcompat.widget.b actionMenu = this.host.actionMenu;
        // A non-null D0 makes this call return false without calling g().
        if (actionMenu.D0 != null) {
            return false;
        }
        actionMenu.g();
        return true;
    }
}

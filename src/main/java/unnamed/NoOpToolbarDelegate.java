/*
 * A ToolbarDelegate whose setters and dismiss do nothing and whose queries report false or null:
 * no presenter, not empty, not enabled, and item actions never handled.
 */
package unnamed;

public final class NoOpToolbarDelegate implements ToolbarDelegate {
    @Override
    public final void setMenuCallback(MenuCallback callback) {
    }

    @Override
    public final boolean performItemAction(ActionMenu menu, MenuItemRef item) {
        // Still throws a NullPointerException on a null item, even though the item is otherwise
        // ignored.
        item.getClass();
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final MenuPresenter getMenuPresenter() {
        return null;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void setHideOnContentScroll(boolean enable) {
    }

    @Override
    public final void setOverlayMode(boolean enable) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}

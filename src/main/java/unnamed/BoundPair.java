/*
 * Pairs a menu click handler with a suspend callback, both fixed at construction and exposed
 * through getters.
 */
package unnamed;

public final class BoundPair extends PairBase {
    public final SuspendCallback callback;
    public final MenuItemClickHandler clickHandler;

    public BoundPair(MenuItemClickHandler clickHandler, SuspendCallback callback) {
        this.callback = callback;
        this.clickHandler = clickHandler;
    }

    public final SuspendCallback getCallback() {
        return callback;
    }

    public final MenuItemClickHandler getClickHandler() {
        return clickHandler;
    }
}

/*
 * A ModifierHolder that also exposes a StoreState through getStore.
 */
package unnamed;

public interface ProvidesStore extends ModifierHolder {
    StoreState getStore();
}

/*
 * Exposes one shared ScrollState, created once when the interface is initialized.
 */
package unnamed;

public interface PoolHolder2 {
    ScrollState POOL = new ScrollState(12);
}

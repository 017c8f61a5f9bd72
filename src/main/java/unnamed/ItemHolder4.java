/*
 * Mutable holder that pairs an ItemRef with a MainThreadExecutor in public fields.
 */
package unnamed;

public final class ItemHolder4 {
    public ItemRef ref;
    public MainThreadExecutor info;

    public ItemHolder4() {
    }
}

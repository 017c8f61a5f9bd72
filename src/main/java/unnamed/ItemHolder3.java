/*
 * Holds a single ServiceFactory, set once at construction and never changed.
 */
package unnamed;

public final class ItemHolder3 {
    public final ServiceFactory item;

    public ItemHolder3(ServiceFactory item) {
        this.item = item;
    }
}

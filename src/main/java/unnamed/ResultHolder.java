/*
 * An immutable wrapper carrying one ItemList, with no behavior of its own.
 */
package unnamed;

public final class ResultHolder {
    public final ItemList items;

    public ResultHolder(ItemList items) {
        this.items = items;
    }
}

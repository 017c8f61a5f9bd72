/*
 * Value pairing a WishlistItem with an override flag, compared and hashed by both fields.
 */
package unnamed;

public final class SelectedItem {
    public final WishlistItem item;
    public final boolean override;

    public SelectedItem(WishlistItem wishlistItem, boolean override) {
        this.item = wishlistItem;
        this.override = override;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectedItem) {
            SelectedItem selectedItem = (SelectedItem) obj;
            // Both the item and the flag must match; item equality comes from WishlistItem.equals.
            if (this.item.equals(selectedItem.item) && this.override == selectedItem.override) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the same values as Boolean.hashCode, added to the
        // item's hash times 31.
        return (this.item.hashCode() * 31) + (this.override ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SelectedItem(item=" + this.item + ", override=" + this.override + ')';
    }
}

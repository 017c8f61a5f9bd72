package unnamed;

/**
 * An item of a store order as the store lists it: its slug, the status of its order and whether
 * it was drawn at random.
 */
public final class OrderItem {
    public final String slug;
    public final OrderStatus status;
    public final boolean isRandom;

    public OrderItem(String slug, OrderStatus status, boolean isRandom) {
        this.slug = slug;
        this.status = status;
        this.isRandom = isRandom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItem)) {
            return false;
        }
        OrderItem item = (OrderItem) other;
        return this.slug.equals(item.slug) && this.status == item.status && this.isRandom == item.isRandom;
    }

    @Override
    public int hashCode() {
        return (this.slug.hashCode() * 31 + this.status.hashCode()) * 31 + Boolean.hashCode(this.isRandom);
    }

    @Override
    public String toString() {
        return "OrderItem(slug=ItemSlug(value=" + this.slug + "), status=" + this.status + ", isRandom=" + this.isRandom + ")";
    }
}

/*
 * Value type keyed by product id, with the product type fixed to ProductType.InApp in its hash and
 * text output.
 */
package unnamed;

public final class StoreProduct {
    public final String productId;

    public StoreProduct(String productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StoreProduct) {
            StoreProduct product = (StoreProduct) other;
            // Only productId is compared, since the type is the same constant for every instance;
            // a null productId throws NullPointerException here and in hashCode.
            if (this.productId.equals(product.productId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, as if the constant type were a second field.
        int i = this.productId.hashCode() * 31;
        return ProductType.InApp.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "StoreProduct(productId=" + this.productId + ", productType=" + ProductType.InApp + ")";
    }
}

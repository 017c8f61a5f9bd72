/*
 * Immutable value object around one int weight adjustment. Equality, hash and text all depend only
 * on that int.
 */
package unnamed;

public final class FontWeightInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        FontWeightInterceptor that = (FontWeightInterceptor) obj;
        return this.fontWeightAdjustment == that.fontWeightAdjustment;
    }

    public int hashCode() {
        // The hash is the adjustment itself, so equal objects always hash equally.
        return this.fontWeightAdjustment;
    }

    public String toString() {
        // Passes the adjustment, the prefix and the closing parenthesis to TextConcat.concat3.
        return TextConcat.concat3(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}

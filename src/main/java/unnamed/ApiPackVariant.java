/*
 * An immutable value with up to four optional fields of a pack variant. Each field is kept only
 * when its bit is set in a presence mask. Equality, hashing and the text form all cover the same
 * four fields.
 */
package unnamed;

@ComponentBinding
public final class ApiPackVariant {
    public static final ApiPackVariantCompanion Companion = new ApiPackVariantCompanion();
    public final String locale;
    public final String trigger;
    public final Boolean mirror;
    public final ApiPackElement element;

    /**
     * Bit 1 keeps locale, 2 keeps trigger, 4 keeps mirror and 8 keeps element. A cleared bit
     * stores null whatever argument was passed. For example, mask 5 keeps locale and mirror and
     * nulls the other two, and mask 0 gives an object with all four fields null.
     */
    public ApiPackVariant(int mask, String locale, String trigger, Boolean mirror, ApiPackElement element) {
        if ((mask & 1) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((mask & 2) == 0) {
            this.trigger = null;
        } else {
            this.trigger = trigger;
        }
        if ((mask & 4) == 0) {
            this.mirror = null;
        } else {
            this.mirror = mirror;
        }
        if ((mask & 8) == 0) {
            this.element = null;
        } else {
            this.element = element;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiPackVariant)) {
            return false;
        }
        ApiPackVariant apiPackVariant = (ApiPackVariant) obj;
        // Fields are compared null-aware in declaration order, stopping at the first difference.
        return Objects3.areEqual(this.locale, apiPackVariant.locale) && Objects3.areEqual(this.trigger, apiPackVariant.trigger) && Objects3.areEqual(this.mirror, apiPackVariant.mirror) && Objects3.areEqual(this.element, apiPackVariant.element);
    }

    @Override
    public final int hashCode() {
        String locale = this.locale;
        // Folds the four fields with multiplier 31, counting null as 0, so an all-null variant
        // hashes to 0. It agrees with equals because both read the same fields.
        int hash = (locale == null ? 0 : locale.hashCode()) * 31;
        String trigger = this.trigger;
        int hash2 = (hash + (trigger == null ? 0 : trigger.hashCode())) * 31;
        Boolean mirror = this.mirror;
        int hash3 = (hash2 + (mirror == null ? 0 : mirror.hashCode())) * 31;
        ApiPackElement element = this.element;
        return hash3 + (element != null ? element.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CanvasHelpers.builderOf("ApiPackVariant(locale=", this.locale, ", trigger=", this.trigger, ", mirror=")
                .append(this.mirror)
                .append(", element=")
                .append(this.element)
                .append(")")
                .toString();
    }
}

/*
 * Holds mutable per-child settings for a column layout: weight, priority, minimum and maximum
 * height, and horizontal alignment. It has value equality, so two holders with the same settings
 * compare equal and hash alike. Its fields are public and are written in place by modifiers such
 * as AdaptiveColumnModifier.
 */
package unnamed;
import androidx.compose.ui.Alignment;

public final class AdaptiveColumnData {
    public float weight;
    public int priority;
    public int minHeight;
    public int maxHeight;
    public Alignment.Horizontal alignment;

    public AdaptiveColumnData() {
        super();
        this.weight = 0f;
        // A fresh holder starts with priority -1 and both heights at 0, and alignment stays null
        // until a modifier sets it.
        this.priority = -1;
        this.minHeight = 0;
        this.maxHeight = 0;
        this.alignment = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdaptiveColumnData) {
                AdaptiveColumnData data = (AdaptiveColumnData) other;
                // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
                // matches the floatToIntBits hashing in hashCode.
                if (Float.compare(this.weight, data.weight) == 0 && this.priority == data.priority && this.minHeight == data.minHeight && this.maxHeight == data.maxHeight && Objects3.areEqual(this.alignment, data.alignment)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (((Float.floatToIntBits(this.weight) * 31 + this.priority) * 31 + this.minHeight) * 31 + this.maxHeight) * 31;
        Alignment.Horizontal alignment = this.alignment;
        // The alignment hashes as its bias (BiasAlignment.Horizontal), and a null alignment adds 0.
        return hash + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public final String toString() {
        float weight = this.weight;
        int priority = this.priority;
        int minHeight = this.minHeight;
        int maxHeight = this.maxHeight;
        Alignment.Horizontal alignment = this.alignment;
        StringBuilder builder = new StringBuilder("AdaptiveColumnItemData(weight=");
        builder.append(weight);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", minHeight=");
        CatalogItems.appendPair(builder, minHeight, ", maxHeight=", maxHeight, ", alignment=");
        builder.append(alignment);
        builder.append(")");
        return builder.toString();
    }
}

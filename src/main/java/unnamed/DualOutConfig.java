/*
 * Holds an immutable pair of ou0 configurations that is compared, hashed and printed by both parts
 * in order.
 */
package unnamed;

public final class DualOutConfig {
    public final ou0 primaryOutConfig;
    public final ou0 secondaryOutConfig;

    public DualOutConfig(ou0 primaryOutConfig, ou0 secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is equal at once; otherwise the other object must be a DualOutConfig
        // whose primary and secondary both pass ou0's equals.
        if (object != this) {
            if (object instanceof DualOutConfig) {
                DualOutConfig other = (DualOutConfig) object;
                if (this.primaryOutConfig.equals(other.primaryOutConfig) && this.secondaryOutConfig.equals(other.secondaryOutConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the 1000003 multiplier; because primary is multiplied and
        // secondary is not, swapping the two usually gives a different hash.
        return (this.primaryOutConfig.hashCode() ^ 1000003) * 1000003 ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}

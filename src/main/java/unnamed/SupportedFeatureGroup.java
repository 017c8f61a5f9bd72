/*
 * Marks a use case as supported for one resolved feature group, and that holder is its only state.
 */
package unnamed;

public final class SupportedFeatureGroup implements UseCase {
    public final TypedHolder resolvedFeatureGroup;

    public SupportedFeatureGroup(TypedHolder resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupportedFeatureGroup)) return false;
        SupportedFeatureGroup that = (SupportedFeatureGroup) other;
        // Equality is by reference to the same holder, not by the holder's equals. Identical
        // references always share a hash, so hashCode stays consistent with this.
        return resolvedFeatureGroup == that.resolvedFeatureGroup;
    }

    @Override
    public final int hashCode() {
        return resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + resolvedFeatureGroup + ")";
    }
}

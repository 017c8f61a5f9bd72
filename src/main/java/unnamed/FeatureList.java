/*
 * Supplies a fixed Feature array captured at construction.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureList implements FeatureProvider {

    public final Feature[] features;

    public FeatureList(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] defaults = FeatureDefaults.FEATURES;
        // Returns the array given to the constructor itself, not a copy.
        return features;
    }
}
